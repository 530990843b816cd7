/*
 * Supplies the rows of a list of accounts that can be reported lost, reading every value from
 * arrays held by the ActivityAccountLossList it was built with. The row count comes from the
 * getLossAccounts array, while each row's text comes from the getAccountNumbers, getAccountTypes
 * and getOpenBranchNames arrays at the same position. Those three arrays must therefore be at
 * least as long as the getLossAccounts array.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.Loss.ActivityAccountLossList;

/**
 * 可挂失帐户适配器
 */
public class AccountLossInnerAdapter extends BaseAdapter {

	final ActivityAccountLossList activity;
	
	private final LayoutInflater inflater;
	
	public AccountLossInnerAdapter(ActivityAccountLossList activity,Context context) {
		super();
		this.activity=activity;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	
	@Override
	public int getCount() {
		// A null loss-account array yields zero rows, so getView is never asked for a position.
		return (ActivityAccountLossList.getLossAccounts(activity)!= null) ? ActivityAccountLossList.getLossAccounts(activity).length : 0;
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
		// A new row is inflated on every call. The activity's three text view fields are
		// reassigned each time, so afterwards they point at the most recently built row.
		View view = inflater.inflate(R.layout.account_inner_item, null);
		activity.primaryTextView = (TextView) view.findViewById(R.id.inner_accountNum);
		activity.secondaryTextView = (TextView) view.findViewById(R.id.inner_acctTyp);
		activity.tertiaryTextView = (TextView) view.findViewById(R.id.inner_acctOrg);
		
		if (ActivityAccountLossList.getLossAccounts(activity)!= null && ActivityAccountLossList.getLossAccounts(activity).length != 0) {
			activity.primaryTextView.setText(ActivityAccountLossList.getAccountNumbers(activity)[position]);
			activity.secondaryTextView.setText(ActivityAccountLossList.getAccountTypes(activity)[position]);
			activity.tertiaryTextView.setText(ActivityAccountLossList.getOpenBranchNames(activity)[position].trim());
		}
		
		return view;
	}
}
