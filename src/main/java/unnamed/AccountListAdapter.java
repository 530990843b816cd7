/*
 * Fills the rows of ActivityInnerouterAccountList's list. The row count is the length of the
 * activity's account array, or 0 when that array is null. Each row shows the account number,
 * account type and opening branch from the activity's parallel arrays at that position. getView
 * writes the row's TextViews into the activity's shared fields, so after each call they refer to
 * the last row built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

// ActivityInnerouterAccountList 的列表适配器

public class AccountListAdapter extends BaseAdapter {

	final ActivityInnerouterAccountList list;
	private final LayoutInflater inflater;

	public AccountListAdapter(ActivityInnerouterAccountList list,Context context) {
		this.list = list;
		inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null account array gives an empty list instead of an exception, so no rows are
		// requested.
		return ActivityInnerouterAccountList.getAccounts(list) != null ? ActivityInnerouterAccountList.getAccounts(list).length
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

		// A new row is inflated on every call; convertView is not reused.
		convertView = inflater.inflate(R.layout.account_inner_item,
				null);

		list.titleText = (TextView) convertView
				.findViewById(R.id.inner_accountNum);
		list.subText = (TextView) convertView
				.findViewById(R.id.inner_acctTyp);
		list.noteText = (TextView) convertView
				.findViewById(R.id.inner_acctOrg);

		// When the account array is missing or empty, the row keeps the layout's default texts.
		// The three text arrays must be at least as long as the account array.
		if (ActivityInnerouterAccountList.getAccounts(list) != null && ActivityInnerouterAccountList.getAccounts(list).length != 0) {
			list.titleText
					.setText(ActivityInnerouterAccountList.getAccountNumbers(list)[position]);
			list.subText.setText(ActivityInnerouterAccountList.getAccountTypes(list)[position]);
			list.noteText
					.setText(ActivityInnerouterAccountList.getOpenBranches(list)[position]);
		}
		return convertView;
	}

}
