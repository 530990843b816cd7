/*
 * Supplies rows to a list whose content depends on the activity's bankFlag. Mode 2 shows names
 * from bankList, and modes 3 and 4 show strings from provinceList. Any other value gives zero
 * rows. getCount and getView switch on the same flag and lists, so a new mode needs both switches
 * extended together.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBankDATA1;

public class BankListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;

	public BankListAdapter(ActivityBankDATA1 activityBankDATA1, Context context) {
		activity = activityBankDATA1;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		int count = 0;
		switch (activity.bankFlag) {
		case 2:
			count = activity.bankList.size();
			break;
		case 3:
		case 4:
			count = activity.provinceList.size();
			break;
		default:
			break;
		}
		return count;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row and stores its TextView in activity.infoText, so that
		// field always holds the view of the most recently built row.
		View view = inflater.inflate(R.layout.bank_list_item, null);
		activity.infoText = (TextView) view.findViewById(R.id.text_bank);
		switch (activity.bankFlag) {
		case 2:
			activity.infoText.setText(activity.bankList.get(position).getName());
			break;
		case 3:
		case 4:
			activity.infoText.setText(activity.provinceList.get(position));
			break;
		default:
			break;
		}
		return view;
	}

	final ActivityBankDATA1 activity;

}
