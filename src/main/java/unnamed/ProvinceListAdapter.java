/*
 * Adapter that shows ActivityProvinceInquery's cityNames, one bank_list_item row each. It reports
 * 0 rows while the array is null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.HelpFarmers.ActivityProvinceInquery;

public class ProvinceListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	
	final ActivityProvinceInquery activity;
	
	public ProvinceListAdapter(ActivityProvinceInquery activity, Context context) {
		this.activity = activity;
		// The inflater is fetched once, from the context passed in, and reused for every row.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if(activity.cityNames != null)
			return activity.cityNames.length;
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the name. Callers read cityNames and cityIds by position
		// instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.bank_list_item, null);
		// titleView on the activity is overwritten on every getView call, so it always refers to
		// the most recently built row.
		activity.titleView = (TextView) convertView.findViewById(R.id.text_bank);
		if(activity.cityNames != null)
			activity.titleView.setText(activity.cityNames[position]);
		return convertView;
	}

}
