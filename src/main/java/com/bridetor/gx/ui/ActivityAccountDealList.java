/*
 * Lists an account's transactions, starting from a page passed in intent extras. The more button
 * requests the next page through RequestTaskManager with DealListCallback3. The deals list is the
 * shared data: loadExtras fills it, DealDetailAdapter and the helper classes reach it through the
 * getters, and the next page's start position comes from its size. onCreate binds the views and
 * creates deals before loadExtras, because loadExtras writes into both.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDealItem;
import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.DealDetailAdapter;
import unnamed.DealListCallback3;
import unnamed.DealListHandler;
import unnamed.DealListItemClickListener;
import unnamed.RequestTaskManager;
import unnamed.TransactionDetailsCallback;
import unnamed.TransactionDetailsRequest;

public class ActivityAccountDealList extends ActivityBase implements
		View.OnClickListener {

	/**
	 * Created in onCreate before loadExtras runs; appended to, never replaced.
	 */
	private List<AccountDealItem> deals;

	public ListView dealListView;
	public TextView detailNumView;
	public TextView totalView;
	public TextView countView;
	public TextView amountView;
	
	
	TextView titleView;
	public TextView statusView;
	String startDate;
	String endDate;

	public Button moreButton;

	public AccountDealItem[] dealItems;
	public String[] acctNos = null, debitAmts = null;
	public String[] balances = null, creditAmts = null;
	public String[] dates, remarks, channels, oppoAccts;
	public int dealCount, limit;

	public DealDetailAdapter adapter;
	private Context context = this;
	/**
	 * One callback instance is reused for every page request.
	 */
	TransactionDetailsCallback callback = new DealListCallback3(this);
	private Handler handler = new DealListHandler(this);

	private final int MSG_LOAD = 1;
	private final int MSG_ERROR = 2;
	private final int MSG_DONE = 4;

	/**
	 * Static accessors give the helper classes this activity's private list, context and handler.
	 */
	public static List getDeals(ActivityAccountDealList activity) {
		return activity.deals;
	}

	public List<AccountDealItem> getDeals() {
		return deals;
	}

	public static Context getActivityContext(ActivityAccountDealList activity) {
		return activity.context;
	}

	public static Handler getHandler(ActivityAccountDealList activity) {
		return activity.handler;
	}

	public void bindViews() {

		dealListView = (ListView) findViewById(R.id.dealdetail_list);
		detailNumView = (TextView) findViewById(R.id.detail_num);
		moreButton = (Button) findViewById(R.id.more_button);
		// Row taps open anything only when the mbr6100 config flag is on; otherwise rows have no
		// click listener.
		if (AppConfig.context.mbr6100) {
			dealListView.setOnItemClickListener(new DealListItemClickListener(this));
		}
	}

	@SuppressWarnings("unchecked")
	public void loadExtras() {

		Bundle extras = getIntent().getExtras();

		if (null != extras) {

			detailNumView.setText(extras.getString("balAcct"));
			dealCount = extras.getInt("length");

			// Fewer than 4 deals means a short first page, so there is nothing more to load; 4
			// matches the page size requested in onClick.
			if (dealCount < 4)
				moreButton.setVisibility(View.GONE);

			if (dealCount != 0) {

				// Each deal's fields are read from keys with the index appended, for example
				// "debitAmts0", "bals0", "tranDts0".
				for (int i = 0; i < dealCount; i++) {

					AccountDealItem item = new AccountDealItem();

					item.debitAmt = extras.getString("debitAmts" + i);
					item.balance = extras.getString("bals" + i);
					item.loanCreditFlg = extras.getString("loanCreditFlgs" + i);
					item.creditAmt = extras.getString("creditAmts" + i);
					item.tranDate = extras.getString("tranDts" + i);
					item.remark = extras.getString("remarks" + i);
					item.transChannel = extras.getString("transChnls" + i);
					item.oppoAcct = extras.getString("oppoAcct" + i);
					item.oppoAcctName = extras.getString("oppoAcctNm" + i);
					item.memo = extras.getString("memos" + i);
					deals.add(item);

					// These are the same for every deal. With a count of 0 the loop never runs and
					// both dates stay null.
					startDate = extras.getString("dealStDate");
					endDate = extras.getString("dealEndDate");
				}

			}
			// "total" must be a numeric string. If every deal is already loaded the button is
			// hidden: 4 loaded of 4 hides it, 4 of 10 keeps it.
			if (deals.size() == Integer.parseInt(extras.getString("total")))
				moreButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {

		if (false == AppUtil.isDoubleClick()) {

			switch (v.getId()) {
			case R.id.more_button:

				// The static dismissed flag is set before the progress dialog shows, so further
				// taps are ignored while it is true. Nothing in this class sets it back to false.
				if (false == AppUtil.dismissed) {
					AppUtil.dismissed = true;
					AppUtil.showCancelableProgress(context);

					TransactionDetailsRequest request = new TransactionDetailsRequest();

					request.account = detailNumView.getText().toString();
					request.beginDate = startDate;
					request.endDate = endDate;
					// Positions are 1-based: with 4 deals loaded, the request asks for 4 more
					// starting at 5.
					request.pageStartPosition = String.valueOf(deals.size() + 1);
					request.pageSize = String.valueOf(4);

					RequestTaskManager.getInstance().execute(request, callback);
				}
				break;
			}
		}
	}


	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.deal_detail_list);

		bindViews();
		
		deals = new ArrayList();

		loadExtras();

		adapter = new DealDetailAdapter(this, context);
		dealListView.setAdapter(adapter);
		// Runs after the adapter is set, so the height is fitted to the rows loaded from the
		// extras.
		AppUtil.fitListViewHeight(dealListView);

		moreButton.setOnClickListener(this);
	}
}
