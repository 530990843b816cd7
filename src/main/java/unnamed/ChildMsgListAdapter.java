/*
 * Builds one row per sub-account, with getCount taken from activity.accountCount and each field
 * read from the activity's parallel arrays at the same position. Balance, available-balance and
 * rate blocks are hidden when their array entry is null, and the status text is colored by its
 * value. Each call writes the row's TextViews into activity fields, so those fields refer to the
 * last row built. When getChildAccounts returns null, the row is filled from fixed literal texts
 * instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityChildMsg;

public class ChildMsgListAdapter extends BaseAdapter{
	private final LayoutInflater inflater;

	public ChildMsgListAdapter(ActivityChildMsg activityChildMsg,Context context) {
		this.activity=activityChildMsg;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// accountCount must not exceed the length of any array indexed in getView, or that lookup
		// throws ArrayIndexOutOfBoundsException.
		return activity.accountCount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.account_child_msg_item, null);
		// The fields are filled as follows: openDateView gets the account kind, dueDateView the
		// formatted open date, kindView the sub-account number, statusView the rate and rateView
		// the status.
		activity.openDateView = (TextView)view.findViewById(R.id.account_child_style);
		activity.dueDateView = (TextView) view.findViewById(R.id.child_msg_date);
		activity.kindView = (TextView)view.findViewById(R.id.child_msg_save);
		activity.balanceView = (TextView)view.findViewById(R.id.child_msg_bal);
		activity.availableView = (TextView)view.findViewById(R.id.child_msg_avlmoney);//可用余额	

		activity.statusView = (TextView)view.findViewById(R.id.child_msg_rate);//账户利率
		activity.balanceView.setTextColor(Color.BLACK);
		activity.rateView = (TextView)view.findViewById(R.id.child_msg_stt);//子账户状态
		if (ActivityChildMsg.getChildAccounts(activity) != null) {
			String dollars = AppUtil.formatMoney(ActivityChildMsg.getBalances(activity)[position]);//余额
			String startDate =ActivityChildMsg.getOpenDates(activity)[position] ;//开户日
		
			//子账户
			activity.openDateView.setText(ActivityChildMsg.getAcctKinds(activity)[position]);
			
			activity.dueDateView.setText(AppUtil.formatDateHyphen(startDate));
			
			activity.kindView.setText(ActivityChildMsg.getSonAccountNumbers(activity)[position]);//子账号
			
			// This text is replaced by the normalizeDecimal form when the balance entry is
			// non-null, so the formatMoney text is kept only when that entry is null.
			activity.balanceView.setText(dollars + "元" );//账户余额
			
			activity.rateView.setText(ActivityChildMsg.getAcctStatuses(activity)[position]);//账户状态
			if(ActivityChildMsg.getBalances(activity)[position]!=null){
				activity.balanceView.setText(AppUtil.normalizeDecimal(ActivityChildMsg.getBalances(activity)[position])+ "元");
			}else{
				// A null entry hides both the yuerView view and the yuerLayout container, and the
				// available-balance and rate blocks below follow the same pattern with their own
				// ids.
				View yuer_money = view.findViewById(R.id.yuerView);
				yuer_money.setVisibility(View.GONE);
				LinearLayout yuer_table= (LinearLayout) view.findViewById(R.id.yuerLayout);
				yuer_table.setVisibility(View.GONE);
			}
			if(ActivityChildMsg.getAvailableBalances(activity)[position]!=null){				
				activity.availableView.setText(AppUtil.normalizeDecimal(ActivityChildMsg.getAvailableBalances(activity)[position])+ "元");		
			}else{
				View avl_money = view.findViewById(R.id.avlView);
				avl_money.setVisibility(View.GONE);
				LinearLayout avl_table= (LinearLayout) view.findViewById(R.id.avltable);
				avl_table.setVisibility(View.GONE);
			}
			if(ActivityChildMsg.getAcctRates(activity)[position]!=null){					
				activity.statusView.setText(AppUtil.normalizeDecimal(ActivityChildMsg.getAcctRates(activity)[position]));	
			}else{
				View rate = view.findViewById(R.id.rateView);
				rate.setVisibility(View.GONE);
				LinearLayout rate_table= (LinearLayout) view.findViewById(R.id.ratelayout);
				rate_table.setVisibility(View.GONE);
			}
			// The status is green only for an exact match with the fixed status string, and every
			// other status turns it red.
			if(ActivityChildMsg.getAcctStatuses(activity)[position].equals("正常")){
				activity.rateView.setTextColor(Color.GREEN);
			}else{
				activity.rateView.setTextColor(Color.RED);
			}
			AppUtil.log("ChildMsg if = "+activity.openDateView.getText().toString());
		} else {
			activity.openDateView.setText("活期");
			activity.dueDateView.setText("20101111");
			activity.endDateView.setText("20111111");
			activity.kindView.setText("三个月");
			activity.balanceView.setText("10000");
			AppUtil.log("ChildMsg else = "+activity.openDateView.getText().toString());

		}
		// Gray applies whenever kindView ended up with any text, which can happen in either branch
		// above.
		if (!activity.kindView.getText().toString().equals(""))
			activity.kindView.setTextColor(Color.GRAY);
		return view;
	}
	final ActivityChildMsg activity;

}
