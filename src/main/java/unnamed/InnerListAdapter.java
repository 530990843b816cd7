/*
 * Feeds the account list of ActivityInnerList from inner_gather_item rows. Each row shows an
 * account's number and account type name, or fixed sample text when the activity has no account
 * items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityInnerList;

public class InnerListAdapter extends BaseAdapter {

	final ActivityInnerList activity;
	private final LayoutInflater inflater;

	public InnerListAdapter(ActivityInnerList activity, Context context) {
		super();
		this.activity = activity;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Without data, three sample rows are shown
		return ActivityInnerList.getAccountItems(activity) != null ? ActivityInnerList
				.getAccountItems(activity).length : 3;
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
		View retval = inflater
				.inflate(R.layout.inner_gather_item, null);
		// Each call points the activity's titleView and subtitleView at the new row, so those
		// fields always hold the last row built.
		activity.titleView = (TextView) retval.findViewById(R.id.inner_gather_num);
		activity.subtitleView = (TextView) retval.findViewById(R.id.inner_gather_nm);

		if (ActivityInnerList.getAccountItems(activity) != null) {
			// Numbers and type names are read at the same position, so both arrays must cover the
			// account item count.
			activity.titleView.setText(ActivityInnerList.getAccountNbs(activity)[position]);
			activity.subtitleView.setText(ActivityInnerList.getAcctTypeNames(activity)[position]);
		} else {
			activity.titleView.setText("123456789");
			activity.subtitleView.setText("张三丰");
		}
		return retval;
	}
}
