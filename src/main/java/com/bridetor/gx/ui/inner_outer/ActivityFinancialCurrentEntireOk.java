/*
 * Shows the result of a successful current-account transfer, filled entirely from Intent extras. A
 * "notice" extra decides how the screen is laid out. Without it, the deposit is shown as
 * fixed-term, with an end date and a type label found by its period code. With it, the end-date
 * rows are hidden and the deposit is labelled as a one- or seven-day notice deposit.
 * AppConfig.context.mbr6100 hides the type row and changes the title. The OK button's listener is
 * built with this activity.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.OkClickListener3;

//活期一本通(转账成功)
public class ActivityFinancialCurrentEntireOk extends ActivityBase {

	TextView payAcctView;

	TextView payAcctCopyView;

	TextView startView;
	TextView endView;
	TextView rateView;
	TextView moneyView;
	TextView typeView;
	TextView titleView;

	Button okButton;

	int status;
	private Context context = this;

	public void initViews() {
		okButton = (Button) findViewById(R.id.entire_ok_button);

		payAcctView = (TextView) findViewById(R.id.entire_ok_payacct);
		payAcctCopyView = (TextView) findViewById(R.id.entire_ok_payacct2);

		startView = (TextView) findViewById(R.id.entier_ok_start);
		endView = (TextView) findViewById(R.id.entier_ok_end);
		rateView = (TextView) findViewById(R.id.entier_ok_rate);

		titleView = (TextView) findViewById(R.id.success_title);

		moneyView = (TextView) findViewById(R.id.entier_ok_money);

		typeView = (TextView) findViewById(R.id.entier_ok_type);

		// Only these two views are hidden. typeView is still filled later by fillFromIntent.
		if (AppConfig.context.mbr6100) {
			View typeLine = findViewById(R.id.entier_ok_type_view);
			RelativeLayout typeLayout = (RelativeLayout) findViewById(R.id.entier_ok_type_layout);
			typeLine.setVisibility(View.GONE);
			typeLayout.setVisibility(View.GONE);
		}
	}

	public void setListeners() {
		okButton.setOnClickListener(new OkClickListener3(this));
	}

	/**
	 * Nothing is shown if the Intent has no extras.
	 */
	public void fillFromIntent() {
		Bundle bundle = null;
		if ((bundle = this.getIntent().getExtras()) != null) {
			payAcctView.setText(bundle.getString("curAcct"));

			payAcctCopyView.setText(bundle.getString("curAcct"));

			startView.setText(AppUtil.formatDateHyphen(bundle
					.getString("intrstBgnDt")));
			moneyView.setText(AppUtil.formatMoney(bundle.getString("money"))
					+ "元");

			String period = bundle.getString("periodSubmit");

			String notice = bundle.getString("notice");
			// The period code is matched by a linear search and the label at the same index is
			// shown. A code at index 2 shows periodLabels[2]. If no code matches, typeView keeps
			// its layout text.
			if (notice == null) {
				endView.setText(AppUtil.formatDateHyphen(bundle
						.getString("dueDt")));
				for (int pos = 0; pos < AppUtil.periodCodes.length; pos++) {
					if (AppUtil.periodCodes[pos].equals(period)) {
						typeView.setText(AppUtil.periodLabels[pos]);
						break;
					}
				}
			} else {
				// Notice deposits have no due date, so the end-date line and row are hidden. The
				// code "D1" gives the one-day label, and any other code gives the seven-day one.
				View v1 = findViewById(R.id.endView);
				RelativeLayout v2 = (RelativeLayout) findViewById(R.id.endLayout);
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.GONE);

				typeView.setText(period.equals("D1") ? "一天通知存款" : "七天通知存款");
				TextView title = (TextView) findViewById(R.id.mtitle);
				title.setText("活期转通知存款");
				// This replaces the title that was just set. Under mbr6100 the later text is the
				// one that shows.
				if (AppConfig.context.mbr6100) {
					title.setText("活期转周周乐");
				}
			}
			rateView.setText(bundle.getString("intrstRate"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire_ok);
		initViews();
		setListeners();
		fillFromIntent();
	}

}
