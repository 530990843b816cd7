/*
 * Fills each row of ActivityFinancialRegularEntireCheckChild's list from that activity's parallel
 * arrays: kinds, open dates, account numbers, balances, available balances, rates and statuses,
 * all read at the row's position. The row count comes from the activity's count field. getView
 * inflates a new row on every call and stores that row's TextViews in the activity's shared fields
 * before filling them, so after each call those fields point at the row just built. A null
 * balance, available balance or rate hides its views. The status text is green or red depending on
 * its value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckChild;

// ActivityFinancialRegularEntireCheckChild 的列表适配器

public class AccountChildAdapter extends BaseAdapter {
	/**
	 * Owner activity: it supplies count and the data arrays, and its TextView fields are
	 * overwritten by every getView call.
	 */
	final ActivityFinancialRegularEntireCheckChild activity;
	private final LayoutInflater inflater;

	public AccountChildAdapter(ActivityFinancialRegularEntireCheckChild activity,Context context) {
		this.activity = activity;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The count is not taken from an array length, so it must not exceed the length of any
		// array that getView indexes.
		return activity.count;
	}

	@Override
	public Object getItem(int position) {
		// The position itself serves as the item and as the id; callers use it to index the
		// activity's arrays.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated each time and convertView is ignored, so views hidden with GONE
		// in one row never carry into another.
		convertView = inflater.inflate(R.layout.account_child_msg_item, null);
		activity.balanceText = (TextView) convertView
				.findViewById(R.id.account_child_style);
		activity.numberText = (TextView) convertView
				.findViewById(R.id.child_msg_date);
		activity.dateText = (TextView) convertView
				.findViewById(R.id.child_msg_save);
		activity.statusText = (TextView) convertView
				.findViewById(R.id.child_msg_bal);
		activity.amountText = (TextView) convertView
				.findViewById(R.id.child_msg_avlmoney);
		activity.rateText = (TextView) convertView
				.findViewById(R.id.child_msg_rate);
		activity.statusText
				.setTextColor(android.graphics.Color.BLACK);
		activity.subText = (TextView) convertView
				.findViewById(R.id.child_msg_stt);

		// With no account list on the activity, the else branch writes fixed texts instead of
		// array values.
		if (ActivityFinancialRegularEntireCheckChild.getAccounts(activity) != null) {
			String balance = AppUtil
					.formatMoney(ActivityFinancialRegularEntireCheckChild.getBalances(activity)[position]);
			String openDate = ActivityFinancialRegularEntireCheckChild.getOpenDates(activity)[position];

			activity.balanceText
					.setText(ActivityFinancialRegularEntireCheckChild.getKinds(activity)[position]);
			activity.numberText.setText(AppUtil.formatDateHyphen(openDate));
			// dateText shows the account-number entry, and numberText above shows the open date;
			// the field names and view ids do not match what they display.
			activity.dateText
					.setText(ActivityFinancialRegularEntireCheckChild.getAccountNumbers(activity)[position]);
			// The balance is written here and written again below when it is non-null; when it is
			// null, the balance views are hidden instead.
			activity.statusText.setText(balance + "元");
			activity.subText.setText(ActivityFinancialRegularEntireCheckChild.getStatuses(activity)[position]);

			// A null balance hides yuerView and yuerLayout.
			if (ActivityFinancialRegularEntireCheckChild.getBalances(activity)[position] != null) {
				activity.statusText.setText(AppUtil
						.formatMoney(ActivityFinancialRegularEntireCheckChild.getBalances(activity)[position])
						+ "元");
			} else {
				View hiddenView = convertView.findViewById(R.id.yuerView);
				LinearLayout hiddenLayout = (LinearLayout) convertView
						.findViewById(R.id.yuerLayout);
				hiddenView.setVisibility(View.GONE);
				hiddenLayout.setVisibility(View.GONE);
			}

			// A present available balance is formatted with AppUtil.formatMoney and gets a 元
			// suffix; a null one sets avlView and avltable to GONE so they take no space.
			if (ActivityFinancialRegularEntireCheckChild.getAvailableBalances(activity)[position] != null) {
				activity.amountText.setText(AppUtil
						.formatMoney(ActivityFinancialRegularEntireCheckChild.getAvailableBalances(activity)[position])
						+ "元");
			} else {
				View hiddenView = convertView.findViewById(R.id.avlView);
				LinearLayout hiddenLayout = (LinearLayout) convertView
						.findViewById(R.id.avltable);
				hiddenView.setVisibility(View.GONE);
				hiddenLayout.setVisibility(View.GONE);
			}

			// The rate is shown exactly as given, with no money formatting and no unit.
			if (ActivityFinancialRegularEntireCheckChild.getRates(activity)[position] != null) {
				activity.rateText.setText(ActivityFinancialRegularEntireCheckChild.getRates(activity)[position]);
			} else {
				View hiddenView = convertView.findViewById(R.id.rateView);
				LinearLayout hiddenLayout = (LinearLayout) convertView
						.findViewById(R.id.ratelayout);
				hiddenView.setVisibility(View.GONE);
				hiddenLayout.setVisibility(View.GONE);
			}

			// Only an exact match with 正常 turns the status green; every other value turns it red.
			if (ActivityFinancialRegularEntireCheckChild.getStatuses(activity)[position].equals("正常")) {
				activity.subText
						.setTextColor(android.graphics.Color.GREEN);
			} else {
				activity.subText
						.setTextColor(android.graphics.Color.RED);
			}

			AppUtil.log("ChildMsg if = "
					+ activity.balanceText.getText().toString());

		} else {
			activity.balanceText.setText("活期");
			activity.numberText.setText("20101111");
			activity.typeText.setText("20111111");
			activity.dateText.setText("三个月");
			activity.statusText.setText("10000");
			AppUtil.log("ChildMsg else = "
					+ activity.balanceText.getText().toString());
		}
		// Any non-empty dateText, set by either branch, is drawn grey.
		if (!activity.dateText.getText().toString().equals("")) {
			activity.dateText.setTextColor(android.graphics.Color.GRAY);
		}

		return convertView;
	}
}
