/*
 * Feeds the inner payee arrays into list rows. The row count is the length of the accounts array,
 * and each row shows the account number and payee name at its position. Each row is built fresh,
 * and its two text views are stored back on the activity through static setters, so those activity
 * fields point to the row built most recently.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.GatherInnerList;

public class GatherInnerListAdapter extends BaseAdapter{

	final GatherInnerList activity;
	private final LayoutInflater _inflater;

	public GatherInnerListAdapter(GatherInnerList list, Context context) {
		activity = list;
		_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null accounts array gives zero rows.
		int infosLength = 0;
		if (GatherInnerList.getAccounts(activity) != null) {
			AppUtil.log("infos = " + GatherInnerList.getAccounts(activity).length);
			infosLength = GatherInnerList.getAccounts(activity).length;
		} else{
			AppUtil.log("infos = " + 3);
			infosLength = 0;
		}
		return infosLength;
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
		// convertView is ignored, so a new row is inflated on every call and none is recycled.
		convertView = _inflater.inflate(R.layout.acct_gather_mag_item, null);
		GatherInnerList.setTitleText(activity, (TextView) convertView.findViewById(R.id.gather_mag_num));
		GatherInnerList.setSubtitleText(activity, (TextView) convertView.findViewById(R.id.gather_mag_name));
		// The null check is on accounts, but the text comes from accountNumbers and payeeNames, so
		// those arrays must be at least as long as accounts.
		if (GatherInnerList.getAccounts(activity) != null) {
			GatherInnerList.getTitleText(activity).setText(GatherInnerList.getAccountNumbers(activity)[position]);
			GatherInnerList.getSubtitleText(activity).setText(GatherInnerList.getPayeeNames(activity)[position]);
		}
		return convertView;
	}

}
