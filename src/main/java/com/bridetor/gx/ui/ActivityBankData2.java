/*
 * Lists the banks matching one search and loads further pages on demand. The first page, the
 * search filters and the total count arrive as intent extras. Each item comes in as "ptyId"+i and
 * "ptyNm"+i for i below each_length and is collected into ptyList. The "more" button sends a
 * BankLimitRequest with the same filters, starting after the entries already held, and the reply
 * goes to queryCallback. The static getters expose ptyList, uiHandler and eachLength to other
 * classes.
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

import unnamed.AccountDetail;
import unnamed.AppUtil;
import unnamed.BankLimitRequest;
import unnamed.BankListCallback;
import unnamed.BankListItemClickListener;
import unnamed.BankListPagedAdapter;
import unnamed.BankListPagingHandler;
import unnamed.BankQueryCallback;
import unnamed.RequestTaskManager;

/**
 * 收款人开户行列表
 * 
 */
public class ActivityBankData2 extends ActivityBase implements View.OnClickListener {
	/** 开户行列表 */
	public ListView bankListView;
	/** 一级标题 */
	TextView titleView;
	/** 适配器 */
	public BankListPagedAdapter bankAdapter;
	/** "更多"按钮 */
	public Button moreButton;
	/** 开户行类型 */
	private String bankTypeId;
	/** 开户行行名 */
	private String bankName;
	/** 开户行省份ID */
	private String bankProvinceId;
	/** 开户行城市ID */
	private String bankCityId;
	public TextView titleTipView;
	/**
	 * 总共开户行条目个数
	 */
	private String totalCountText = null;
	/** 开户行信息列表 */
	private ArrayList<AccountDetail> ptyList = null;
	private final int typeNormal = 1;
	private final int typeExtra = 2;
	/** 每次传入的列表长度 */
	private int eachLength;
	/** 翻页第一页 */
	private static final String PAGE_FIRST = "1";
	/** 每页长度 */
	private static final String PAGE_SIZE = "10";

	Context context = this;
	/**
	 * 查询回调
	 */
	BankListCallback queryCallback = new BankQueryCallback(this);
	/** 处理往UI填充查询到的列表项 */
	private Handler uiHandler = new BankListPagingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_bank_list);

		// Created before loadExtras, which adds the first page's entries to it.
		ptyList = new ArrayList();
		initViews();
		// initViews runs first because loadExtras may hide moreButton.
		loadExtras();
		// Runs after loadExtras, so ptyList already holds the first page when the adapter is
		// attached.
		initAdapter();

		bindItemClick();
		moreButton.setOnClickListener(this);
	}

	public static ArrayList<AccountDetail> getPtyList(ActivityBankData2 activity) {
		return activity.ptyList;
	}

	public static Handler getUiHandler(ActivityBankData2 activity) {
		return activity.uiHandler;
	}

	public static int getEachLength(ActivityBankData2 activity) {
		return activity.eachLength;
	}

	public void initAdapter() {
		bankAdapter = new BankListPagedAdapter(this, context);
		bankListView.setAdapter(bankAdapter);
		AppUtil.fitListViewHeight(bankListView);
	}

	public void initViews() {
		titleView = (TextView) findViewById(R.id.banktype_title);
		titleView.setText("收款人开户行");
		moreButton = (Button) findViewById(R.id.banktype_more);
		bankListView = (ListView) findViewById(R.id.bankListview);
	}

	public void loadExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			bankTypeId = b.getString("bankTypeId");
			bankProvinceId = b.getString("bankProId");
			bankCityId = b.getString("bankCityId");
			bankName = b.getString("bankNm");
			totalCountText = b.getString("turnPageTotalQnt");
			// getInt returns 0 when "each_length" is absent, so no items are read.
			eachLength = b.getInt("each_length");
			// A missing, empty or non-positive total hides the "more" button and skips reading
			// items, so the list starts empty.
			if (AppUtil.isEmpty(totalCountText)
					|| Integer.parseInt(totalCountText) <= 0) {
				moreButton.setVisibility(View.GONE);
			} else {
				for (int i = 0; i < eachLength; i++) {
					AccountDetail detail = new AccountDetail();
					detail.ptyId = b.getString("ptyId" + i);
					detail.ptyNm = b.getString("ptyNm" + i);
					ptyList.add(detail);
				}
				// With a total of "25" and 10 items loaded the button stays; it is hidden only
				// when the items loaded already equal the total.
				if (ptyList.size() == Integer.parseInt(totalCountText)) {
					moreButton.setVisibility(View.GONE);
				}
			}
		}
	}

	public void bindItemClick() {
		bankListView.setOnItemClickListener(new BankListItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		switch (v.getId()) {
		case R.id.banktype_more:
			AppUtil.showCancelableProgress(context);
			BankLimitRequest req = new BankLimitRequest();
			req.bankId = bankTypeId;
			req.bankName = bankName;
			req.provinceId = bankProvinceId;
			req.cityId = bankCityId;
			// With 10 entries held, the next request starts at "11" and asks for up to PAGE_SIZE,
			// 10, more.
			req.pageStart = String.valueOf(ptyList.size() + 1);// 下一页起始序号
			req.pageSize = PAGE_SIZE;
			RequestTaskManager.getInstance().execute(req, queryCallback);
			break;
		default:
			break;
		}
	}
}
