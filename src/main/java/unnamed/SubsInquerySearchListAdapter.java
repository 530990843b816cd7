/*
 * Adapts the activity's rightList of maps to list rows, each showing its date, right and down
 * values in the subs_info_list_item_mx layout. The row count follows rightList, so the activity
 * must add entries there before it notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;

import java.util.HashMap;

/** 申购信息查询-列表的数据适配 */
public class SubsInquerySearchListAdapter extends BaseAdapter {
	/** activity */
	final SubsInquerySearchList_1 activity;
	/** inflater */
	private final LayoutInflater inflater;
	String rightKey;
	String downKey;
	String dateKey;

	public SubsInquerySearchListAdapter(SubsInquerySearchList_1 activity, Context c) {
		super();
		this.activity = activity;
		inflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return activity.rightList.size();

	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the row data, so callers read rows from the activity's
		// lists by index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row on each call; convertView is not reused.
		View v = inflater.inflate(R.layout.subs_info_list_item_mx, null);

		// The found TextViews are stored in the activity's summaryText, footerText and bottomText
		// fields, so after binding those fields point at the row bound last.
		activity.summaryText = (TextView) v.findViewById(R.id.date);
		activity.footerText = (TextView) v.findViewById(R.id.right);
		activity.bottomText = (TextView) v.findViewById(R.id.down);

		// Each map must hold date, right and down keys; a missing key makes toString throw
		// NullPointerException.
		activity.summaryText.setText(((HashMap) activity.rightList.get(position)).get("date").toString());
		activity.footerText.setText(((HashMap) activity.rightList.get(position)).get("right").toString());
		activity.bottomText.setText(((HashMap) activity.rightList.get(position)).get("down").toString());

		return v;
	}

}
