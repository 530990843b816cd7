/*
 * Lists merchants passed in the starting intent; the int extra "isfirst" decides whether the add
 * button shows and which item click listener is used. Each merchant's fields sit in six parallel
 * arrays indexed by position, filled from keys from "merNode0" up to "length" minus one, and
 * reachable through static accessors that take the activity as argument. When a child activity
 * returns result code 1, the arrays are refilled from its data and a new adapter replaces the old
 * one; result code 11 is passed up and closes this screen.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AddMerchantClickListener;
import unnamed.ManageItemClickListener;
import unnamed.MerchantItemClickListener2;
import unnamed.MerchantListAdapter2;
import unnamed.StringBundle;

public class helpfarmersMerchantList_Manage extends ActivityBase {

	public static final int REQUEST_PICK = 1;
	
	private static final int REQUEST_CREATE = 2;
	
	ListView merchantListView;
	Button addButton;

	/**
	 * Read from the extra "isfirst": 0 hides the add button, 100 selects ManageItemClickListener,
	 * and any other value selects MerchantItemClickListener2.
	 */
	int isFirst;
	
	/**
	 * Allocated with length count; in this class only its length is used, as the loop bound.
	 */
	private StringBundle[] merchantItems = null;

	/**
	 * Parallel arrays: index i in each of the six refers to the same merchant.
	 */
	private String[] merNodes = null;
	private String[] merNames = null;
	private String[] contacts = null;
	private String[] cityIds = null;
	private String[] countyIds = null;
	private String[] addresses = null;

	int count = 0;

	boolean loaded = false;;
	
	private Context hostContext;

	public helpfarmersMerchantList_Manage() {
		hostContext = this;
	}
	
	public static Context getHostContext(helpfarmersMerchantList_Manage obj) {
		return obj.hostContext;
	}

	public static StringBundle[] getMerchantItems(helpfarmersMerchantList_Manage obj) {
		return obj.merchantItems;
	}

	public static String[] getMerNodes(helpfarmersMerchantList_Manage obj) {
		return obj.merNodes;
	}

	public static String[] getMerNames(helpfarmersMerchantList_Manage obj) {
		return obj.merNames;
	}

	public static String[] getContacts(helpfarmersMerchantList_Manage obj) {
		return obj.contacts;
	}

	public static String[] getAddresses(helpfarmersMerchantList_Manage obj) {
		return obj.addresses;
	}

	public void initViews() {
		merchantListView = (ListView) findViewById(R.id.gatherInnerList);
		addButton = (Button) findViewById(R.id.gather_inner_add);
	}

	public void loadExtras() {
		Intent intent = getIntent();

		Bundle extras = intent.getExtras();
			
		if (extras != null) {
			// A missing key reads as 0, which hides the add button and falls through to the
			// default listener.
			isFirst = extras.getInt("isfirst");
			count = extras.getInt("length");

			// With length 3, each array gets three slots, filled from keys such as "merNode0" to
			// "merNode2"; a missing key leaves null in that slot.
			merNodes = new String[count];
			merNames = new String[count];
			cityIds = new String[count];
			countyIds = new String[count];
			addresses = new String[count];
			contacts = new String[count];

			merchantItems = new StringBundle[count];

			for (int i = 0; i < merchantItems.length; i++) {
				merNodes[i] = extras.getString("merNode"+i);
				contacts[i] = extras.getString("contact"+i);
				merNames[i] = extras.getString("merName"+i);
				cityIds[i] = extras.getString("cityId"+i);
				countyIds[i] = extras.getString("countyId"+i);
				addresses[i] = extras.getString("address"+i);
			}

			// addButton must already be found, which is why onCreate calls initViews before this
			// method.
			if (isFirst == 0) {
				addButton.setVisibility(View.GONE);
			}
		}
		
	}
	
	/**
	 * Same refill as loadExtras, but it leaves isFirst and the add button untouched, so the mode
	 * chosen at start still applies after a refresh.
	 */
	public void loadFromIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
			count = extras.getInt("length");

			merNodes = new String[count];
			merNames = new String[count];
			cityIds = new String[count];
			countyIds = new String[count];
			addresses = new String[count];
			contacts = new String[count];

			merchantItems = new StringBundle[count];

			for (int i = 0; i < merchantItems.length; i++) {
				merNodes[i] = extras.getString("merNode"+i);
				contacts[i] = extras.getString("contact"+i);
				merNames[i] = extras.getString("merName"+i);
				cityIds[i] = extras.getString("cityId"+i);
				countyIds[i] = extras.getString("countyId"+i);
				addresses[i] = extras.getString("address"+i);
			}
		}
	}

	/**
	 * Reads isFirst, so it has to run after loadExtras.
	 */
	public void bindListeners() {
		switch (isFirst) {
		case 100:
			merchantListView.setOnItemClickListener(new ManageItemClickListener(this));
			break;
		default:
			merchantListView.setOnItemClickListener(new MerchantItemClickListener2(this));
		}
			
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == 11){		// pass result code 11 on to the caller and close
			setResult(11);
			finish();
		}
		else if (resultCode == 1) {
			// The returned data replaces all six arrays, and a new adapter is set so the list
			// shows the reloaded entries.
			loadFromIntent(data);
			MerchantListAdapter2  adapter = new MerchantListAdapter2(this, hostContext);
			adapter.notifyDataSetChanged();
			merchantListView.setAdapter(adapter);
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.gather_helpe_merchant_list);
		initViews();
		loadExtras();
		bindListeners();
		
		// Built after loadExtras so the arrays are filled before the list asks for rows.
		MerchantListAdapter2  adapter = new MerchantListAdapter2(this, hostContext);
		merchantListView.setAdapter(adapter);
		// The listener is attached even when loadExtras has hidden the button.
		addButton.setOnClickListener(new AddMerchantClickListener(this));
	}

}
