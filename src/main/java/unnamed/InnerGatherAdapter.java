/*
 * Feeds the payee list of ActivityInnerGather. Each row is inflated from inner_gather_item and
 * filled with the account number, payee name and source at its position, read from arrays the
 * activity holds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityInnerGather;

public class InnerGatherAdapter extends BaseAdapter {

	final ActivityInnerGather activity;
	private final LayoutInflater inflater;
	
	public InnerGatherAdapter(ActivityInnerGather activity, Context context) {
		super();
		this.activity = activity;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Row count follows getAccountItems; with no items the list is empty.
		return ActivityInnerGather.getAccountItems(activity) != null ? ActivityInnerGather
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
		View retval = inflater
				.inflate(R.layout.inner_gather_item, null);
		// The three label views are stored on the activity and then read back through its getters,
		// so after binding, the activity's label fields point at the most recently built row.
		ActivityInnerGather.setLabelOneView(activity, (TextView) retval.findViewById(R.id.inner_gather_num));
		ActivityInnerGather.setLabelTwoView(activity, (TextView) retval.findViewById(R.id.inner_gather_nm));
		ActivityInnerGather.setLabelThreeView(activity, (TextView) retval.findViewById(R.id.inner_gather_src));

		if (ActivityInnerGather.getAccountItems(activity) != null) {
			// Account numbers, payee names and sources are indexed by position, so each array must
			// be at least as long as the account items.
			ActivityInnerGather.getLabelOneView(activity).setText(ActivityInnerGather.getAccountNbs(activity)[position]);
			ActivityInnerGather.getLabelTwoView(activity).setText(ActivityInnerGather.getPayeeNames(activity)[position]);
			ActivityInnerGather.getLabelThreeView(activity).setText(ActivityInnerGather.getSources(activity)[position]);
		}
		return retval;
	}
}
