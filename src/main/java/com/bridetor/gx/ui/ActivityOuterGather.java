/*
 * Lists payees at other banks that were passed in the launching intent. readExtras reads a count
 * and indexed extras into parallel arrays. An OuterGatherAdapter built on this activity then fills
 * the list, and OuterGatherItemClickListener is attached for taps. onCreate binds the list first,
 * because both the adapter and the listener attach to it.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.OuterGatherAdapter;
import unnamed.OuterGatherItemClickListener;
import unnamed.StringBundle;

public class ActivityOuterGather extends ActivityBase {
	// 本类标识
	public static final int REQUEST_CODE = 13;

	ListView accountList;

	public TextView headerText;
	public TextView footerText;
	public TextView summaryText;

	/**
	 * The arrays share index i, so entry i of each describes one payee. outerAccounts is sized but
	 * its slots are not filled here.
	 */
	public StringBundle[] outerAccounts = null;
	public String[] payeeAccountNos = null;
	public String[] payeeNames = null;
	public String[] openBranchNames = null;
	public String[] receiveBranchIds = null;
	int count = 0;
	boolean isReady = false;
	private Context context = this;

	public void setupAdapter() {

		OuterGatherAdapter adapter = new OuterGatherAdapter(this, context);
		accountList.setAdapter(adapter);

	}

	public void initListView() {
		accountList = (ListView) findViewById(R.id.accountOuterGatherlist);

	}

	public void setItemListener() {
		accountList.setOnItemClickListener(new OuterGatherItemClickListener(this));
	}
	
	/**
	 * 获取intent extras对象并获取收款人账号、户名、开户行名称和行号列表
	 */
	public void readExtras() {
		// Without extras, every array stays null and count stays 0.
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			// A missing "length" gives 0 and empty arrays. With length 2 the keys read are
			// pyeAcctNb0 and pyeAcctNb1, and likewise for the other three prefixes.
			count = extras.getInt("length");
			outerAccounts = new StringBundle[count];
			payeeAccountNos = new String[count];
			payeeNames = new String[count];
			openBranchNames = new String[count];
			receiveBranchIds = new String[count];

			for (int i = 0; i < outerAccounts.length; i++) {
				payeeAccountNos[i] = extras.getString("pyeAcctNb" + i);
				payeeNames[i] = extras.getString("pyeNm" + i);
				openBranchNames[i] = extras.getString("openBrchNm" + i);
				receiveBranchIds[i] = extras.getString("rcvBrchId" + i);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_gather_list);
		initListView();
		readExtras();
		setupAdapter();
		setItemListener();

	}
}
