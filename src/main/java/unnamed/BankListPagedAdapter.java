/*
 * Shows the activity's pty list, one branch name per row. BankQueryCallback appends to that list,
 * and BankListPagingHandler refreshes this adapter after each page. getCount reads the list
 * directly and reports 0 when it is null or empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBankData2;

//查看行名及行号列表
public class BankListPagedAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Starts at the list size seen at construction, and BankListPagingHandler adds to it as pages
	 * arrive.
	 */
	int count;

	public BankListPagedAdapter(ActivityBankData2 activityBankData2, Context context) {
		activity = activityBankData2;
		count = ActivityBankData2.getPtyList(activity).size();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public int getCount() {
		return (ActivityBankData2.getPtyList(activity)!= null && ActivityBankData2.getPtyList(activity).size() > 0) ? ActivityBankData2.getPtyList(activity).size() : 0;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.bank_list_item, null);
		// Every row that is built overwrites activity.titleTipView with its own TextView.
		activity.titleTipView = (TextView) view.findViewById(R.id.text_bank);
		if(ActivityBankData2.getPtyList(activity)!= null){
			activity.titleTipView.setText(ActivityBankData2.getPtyList(activity).get(position).ptyNm);
		}
		return view;
	}

	final ActivityBankData2 activity;

}
