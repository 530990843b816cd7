/*
 * Builds rows for the cross-bank payee list, each showing the account number, name and bank from
 * parallel arrays on ActivityOuterGather. The row count follows outerAccounts. Every row's text
 * views are stored into the activity's headerText, footerText and summaryText fields, which
 * therefore point at the most recently built row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityOuterGather;

public class OuterGatherAdapter extends BaseAdapter {
	final ActivityOuterGather activity;
	private final LayoutInflater inflater;

	public OuterGatherAdapter(ActivityOuterGather activity, Context context) {
		this.activity = activity;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null outerAccounts gives zero rows.
		return activity.outerAccounts != null ? activity.outerAccounts.length
				: 0;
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
		View reView = inflater.inflate(R.layout.outer_gather_item, null);

		activity.headerText = (TextView) reView
				.findViewById(R.id.outer_gather_num);
		activity.footerText = (TextView) reView
				.findViewById(R.id.outer_gather_nm);
		activity.summaryText = (TextView) reView
				.findViewById(R.id.outer_gather_org);
		if (activity.outerAccounts != null) {
			// position indexes payeeAccountNos, payeeNames and openBranchNames, so each must be at
			// least as long as outerAccounts.
			activity.headerText.setText(activity.payeeAccountNos[position]);
			activity.footerText.setText(activity.payeeNames[position]);
			activity.summaryText.setText(activity.openBranchNames[position]);
		} else {
			activity.headerText.setText("123456789");
			activity.footerText.setText("张三丰");
			activity.summaryText.setText("北京银行");
		}
		return reView;
	}

}
