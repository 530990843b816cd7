/*
 * Shows merchant search results page by page. The first page arrives in the starting intent:
 * loadExtras copies the search criteria and each row, stored under indexed keys such as
 * "merName0", into merchants as Hashtables, and hides the more button when the total fits in one
 * page. The more button's listener and the item click listener are each given this activity, and
 * the private list, context, dataListener and handler are reachable through static accessors. The
 * order in onCreate matters: views first, then the empty list, then the extras, then the adapter.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import unnamed.AppUtil;
import unnamed.MerchantItemClickListener;
import unnamed.MerchantListAdapter;
import unnamed.MerchantListHandler;
import unnamed.MerchantListQueryClickListener;
import unnamed.MerchantPageResponseHandler;
import unnamed.ResponseCallback;

/**
 * 商户查询明细列表类
 */
public class farmersMerchantList_query extends ActivityBase {
	private static final int MSG_LOAD_MORE = 1;
	private static final int MSG_REFRESH = 2;

	public ListView dealListView;
	public MerchantListAdapter adapter;
	public Button moreButton;
	public LayoutInflater inflater;

	/**
	 * Criteria of the search that produced this list, read from the intent's unindexed keys.
	 */
	public String cityId = null;
	public String countyId = null;
	public String address = null;
	public String contact = null;
	public String merName = null;
	public String merNode = null;
	public int pageNumber;
	/**
	 * Each element is a Hashtable with six keys: address, contact, merName, cityId, countyId and
	 * merNode.
	 */
	private List merchants;

	int count = 0;

	boolean loaded = false;

	private Context hostContext;
	
	private final int pageSize = 4;

	private final int msgLoadMore = 1;
	private final int msgRefresh = 2;

	private ResponseCallback dataListener;
	private Handler handler;

	/**
	 * -1 means no row is selected.
	 */
	int selectedPosition;

	/**
	 * Runs before onCreate, so the response handler and Handler get this activity before any view
	 * exists.
	 */
	public farmersMerchantList_query() {
		hostContext = this;
		dataListener = new MerchantPageResponseHandler(this);
		handler = new MerchantListHandler(this);
		selectedPosition = -1;
	}

	/**
	 * Static accessors that give code outside the class access to the private list, context,
	 * response handler and Handler.
	 */
	public static List getMerchants(farmersMerchantList_query obj) {
		return obj.merchants;
	}

	public static Context getHostContext(farmersMerchantList_query obj) {
		return obj.hostContext;
	}

	public static ResponseCallback getDataListener(farmersMerchantList_query obj) {
		return obj.dataListener;
	}

	public static Handler getHandler(farmersMerchantList_query obj) {
		return obj.handler;
	}

	public void initViews() {
		dealListView = (ListView) findViewById(R.id.dealdetail_list);
		moreButton = (Button) findViewById(R.id.more_button);
	}

	public void bindListeners() {
		moreButton.setOnClickListener(new MerchantListQueryClickListener(this));
		dealListView.setOnItemClickListener(new MerchantItemClickListener(this));
	}

	public void loadExtras() {
		Intent intent = getIntent();

		Bundle extras = intent.getExtras();
		// With no extras, the list stays empty and the more button stays visible.
		if (extras != null) {
			
			// "length" bounds the loop, and a missing key reads as 0, which adds no rows; with
			// length 2, rows are read from keys such as "merName0" and "merName1".
			count = extras.getInt("length");
			cityId = extras.getString("cityId");
			countyId = extras.getString("countyId");
			address = extras.getString("address");
			contact = extras.getString("contact");
			merName = extras.getString("merName");
			merNode = extras.getString("merNode");

			for (int i = 0; i < count; i++) {
				Hashtable item = new Hashtable();
				item.put("address", extras.getString("address" + i));
				item.put("contact", extras.getString("contact" + i));
				item.put("merName", extras.getString("merName" + i));
				item.put("cityId", extras.getString("cityId" + i));
				item.put("countyId", extras.getString("countyId" + i));
				item.put("merNode", extras.getString("merNode" + i));
				merchants.add(item);
			}
			int total = extras.getInt("total");
			
			// Four rows fit on one page: a total of 4 hides the button, while a total of 5 keeps
			// it for a second page.
			if(total <= 4) {
				moreButton.setVisibility(View.GONE);
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		this.setContentView(R.layout.gather_helpe_merchant_query_list);
		initViews();
		
		// Must exist before loadExtras adds to it, and initViews must run first too, because
		// loadExtras may hide moreButton.
		merchants = new ArrayList();
		loadExtras();
		
		// The adapter is built only after the rows are in the list, and the list height is fitted
		// after it is set.
		adapter = new MerchantListAdapter(this, hostContext);
		dealListView.setAdapter(adapter);
		AppUtil.fitListViewHeight(dealListView);
		
		bindListeners();
	}

}
