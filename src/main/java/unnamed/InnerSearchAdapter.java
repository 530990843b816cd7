/*
 * Feeds the account search results of ActivityInnerSearch. Each row, inflated from
 * account_inner_item, shows an account number, its type and its opening branch name, taken from
 * parallel arrays on the activity; the list is empty when there are no account items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityInnerSearch;

public class InnerSearchAdapter extends BaseAdapter {

	final ActivityInnerSearch activity;
	private final LayoutInflater inflater;

	public InnerSearchAdapter(ActivityInnerSearch activity, Context context) {
		super();
		this.activity = activity;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return ActivityInnerSearch.getAccountItems(activity) != null ? ActivityInnerSearch
				.getAccountItems(activity).length : 0;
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
		View retval = inflater.inflate(R.layout.account_inner_item, null);
		// The three label views are stored on the activity and read back through its getters, so
		// after each call they refer to the row just built.
		ActivityInnerSearch.setLabelOneView(activity, (TextView) retval
				.findViewById(R.id.inner_accountNum));
		ActivityInnerSearch.setLabelTwoView(activity, (TextView) retval
				.findViewById(R.id.inner_acctTyp));
		ActivityInnerSearch.setLabelThreeView(activity, (TextView) retval
				.findViewById(R.id.inner_acctOrg));

		if (ActivityInnerSearch.getAccountItems(activity) != null) {
			ActivityInnerSearch.getLabelOneView(activity).setText(
					ActivityInnerSearch.getAccountNbs(activity)[position]);
			// A null account type skips setText and leaves that label as the layout inflates it.
			if (ActivityInnerSearch.getAcctTypes(activity)[position] != null)
				ActivityInnerSearch.getLabelTwoView(activity).setText(
						ActivityInnerSearch.getAcctTypes(activity)[position]);
			// The branch name is trimmed before display, so it must be non-null at every position.
			ActivityInnerSearch
					.getLabelThreeView(activity)
					.setText(
							ActivityInnerSearch.getOpenBranchNames(activity)[position]
									.trim());
		}

		return retval;
	}
}
