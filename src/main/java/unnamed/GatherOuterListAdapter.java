/*
 * Feeds the outer payee arrays into list rows. The row count is the length of accounts, and each
 * row shows the account number, payee name and svcrNames entry at its position. The row's text
 * views are written into the activity's numText, nameText and orgText fields, so those fields
 * point to the row built most recently.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.GatherOuterList;

public class GatherOuterListAdapter extends BaseAdapter{

	final GatherOuterList activity;
	private final LayoutInflater _inflater;

	public GatherOuterListAdapter(GatherOuterList list, Context context) {
		activity = list;
		_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		int size = 0;
		// A null accounts array gives zero rows.
		if (activity.accounts != null) {
			System.out.println("infos = " + activity.accounts.length);
			size = activity.accounts.length;
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		return Integer.valueOf(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row and none is recycled.
		convertView = _inflater.inflate(R.layout.outer_gather_item, null);
		activity.numText = (TextView) convertView.findViewById(R.id.outer_gather_num);
		activity.nameText = (TextView) convertView.findViewById(R.id.outer_gather_nm);
		activity.orgText = (TextView) convertView.findViewById(R.id.outer_gather_org);
		// Only accounts is checked for null, so accountNumbers, payeeNames and svcrNames must be
		// at least as long as accounts.
		if (activity.accounts != null) {
			activity.numText.setText(activity.accountNumbers[position]);
			activity.nameText.setText(activity.payeeNames[position]);
			activity.orgText.setText(activity.svcrNames[position]);
		}
		return convertView;
	}

}
