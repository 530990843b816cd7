/*
 * List adapter that renders the account list held by ActivityOuterSearch. The row count follows
 * the length of getAccounts. Each row is a freshly inflated account_inner_item whose three text
 * views are first stored on the activity through static setters. They are then read back through
 * the getters and filled from the activity's parallel account number, type and status arrays.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityOuterSearch;

public class OuterSearchAdapter extends BaseAdapter {
	final  ActivityOuterSearch outerSearch;
	private final LayoutInflater inflater;

	public OuterSearchAdapter(ActivityOuterSearch activityOuterSearch,
			Context context) {
		this.outerSearch = activityOuterSearch;
		inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null account list gives an empty list rather than an exception.
		return ActivityOuterSearch.getAccounts(outerSearch) != null ? ActivityOuterSearch.getAccounts(
				outerSearch).length : 0;
	}

	@Override
	public Object getItem(int position) {
		// Item and id are both just the position, so callers get no row data from these.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(R.layout.account_inner_item,
				null);
		// After each call, the activity's text-view fields point at the row built most recently.
		ActivityOuterSearch.setAcctText(outerSearch, (TextView) view.findViewById(R.id.inner_accountNum));
		ActivityOuterSearch.setAcctStatText(outerSearch, (TextView) view.findViewById(R.id.inner_acctTyp));
		ActivityOuterSearch.setAcctTypeText(outerSearch, (TextView) view.findViewById(R.id.inner_acctOrg));
		if (ActivityOuterSearch.getAccounts(outerSearch) != null) {
			ActivityOuterSearch.getAcctText(outerSearch).setText(ActivityOuterSearch.getAccountNos(outerSearch)[position]);// 账号
			// A null type entry leaves that text view showing its layout default.
			if (ActivityOuterSearch.getAcctTypes(outerSearch)[position] != null)
				ActivityOuterSearch.getAcctStatText(outerSearch).setText(ActivityOuterSearch.getAcctTypes(outerSearch)[position]);
			ActivityOuterSearch.getAcctTypeText(outerSearch).setText(ActivityOuterSearch.getAcctStatuses(outerSearch)[position]);		}
		return view;
	}

}
