/*
 * Lists bank names from the static ActivityBankName.getBankNames() array, one per row. A null
 * array gives zero rows, and getView sets text only when the array is non-null. Each row's
 * TextView is written to activity.titleView, so that field holds the last row built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBankName;

public class BankNameListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	public BankNameListAdapter(ActivityBankName activityBankName,
			Context context) {
		activity = activityBankName;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return (ActivityBankName.getBankNames() != null ? ActivityBankName.getBankNames()
				.length : 0);
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.bank_list_item, null);
		activity.titleView = (TextView) view.findViewById(R.id.text_bank);
		if (ActivityBankName.getBankNames() != null) {
			activity.titleView.setText(ActivityBankName.getBankNames()[position]);
		}
		return view;
	}

	final ActivityBankName activity;

}
