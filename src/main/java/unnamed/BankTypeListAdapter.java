/*
 * Lists bank types from ActivityBankType.getBankTypes(activity), one per row. A null array gives
 * zero rows, and rows get text only when it is non-null. Every row built stores its TextView in
 * activity.titleText, overwriting the previous one. BankTypeItemClickListener indexes the same
 * array by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBankType;

public class BankTypeListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;

	public BankTypeListAdapter(ActivityBankType activityBankType,
			Context context) {
		activity = activityBankType;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return (ActivityBankType.getBankTypes(activity) != null ? ActivityBankType.getBankTypes(activity).length
				: 0);
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.bank_list_item, null);
		activity.titleText = (TextView) view.findViewById(R.id.text_bank);
		if (ActivityBankType.getBankTypes(activity) != null) {
			activity.titleText.setText(ActivityBankType.getBankTypes(activity)[position]);
		}
		return view;
	}

	final ActivityBankType activity;

}
