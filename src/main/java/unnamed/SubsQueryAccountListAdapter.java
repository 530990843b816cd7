/*
 * Binds each account map in the activity's dataList to a subcript_acctquery_item row, showing the
 * five account fields looked up by the names in acctFieldNames. Counting and binding both allow a
 * null dataList, and each row's text views are written back to the activity's fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;

import java.util.HashMap;

/** 申购信息查询-列表的数据适配 */
public class SubsQueryAccountListAdapter extends BaseAdapter {
	/** activity */
	final SubsQueryAccountList activity;
	/** inflater */
	private final LayoutInflater inflater;
	/**
	 * Holds the dataList size at construction; the constructor calls dataList.size() directly, so
	 * dataList must not be null then, even though getCount allows null.
	 */
	int initialSize;

	public SubsQueryAccountListAdapter(SubsQueryAccountList activity, Context c) {
		super();
		this.activity = activity;
		initialSize = activity.dataList.size();

		inflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return activity.dataList != null ? activity.dataList.size() : 0;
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
		// A new row is inflated on each call, and convertView is not reused.
		View v = inflater.inflate(R.layout.subcript_acctquery_item, null);
		activity.stockAcctText = (TextView) v.findViewById(R.id.stockAcct);
		activity.merchAcctText = (TextView) v.findViewById(R.id.merchAcct);
		// quaStockNum is filled from acctFieldNames[2], which is investNum.
		activity.quaStockNumText = (TextView) v.findViewById(R.id.quaStockNum);
		activity.stockBgnDtText = (TextView) v.findViewById(R.id.stockBgnDt);
		activity.openBrchNmText = (TextView) v.findViewById(R.id.openBrchNm);

		// Map values are cast to CharSequence; stockBgnDt already carries hyphens from toMap.
		if (activity.dataList != null) {
			activity.stockAcctText.setText((CharSequence) ((HashMap) activity.dataList.get(position)).get(ResponseFieldMapper.getInstance().acctFieldNames[0]));
			activity.merchAcctText.setText((CharSequence) ((HashMap) activity.dataList.get(position)).get(ResponseFieldMapper.getInstance().acctFieldNames[1]));
			activity.quaStockNumText.setText((CharSequence) ((HashMap) activity.dataList.get(position)).get(ResponseFieldMapper.getInstance().acctFieldNames[2]));
			activity.stockBgnDtText.setText((CharSequence) ((HashMap) activity.dataList.get(position)).get(ResponseFieldMapper.getInstance().acctFieldNames[3]));
			activity.openBrchNmText.setText((CharSequence) ((HashMap) activity.dataList.get(position)).get(ResponseFieldMapper.getInstance().acctFieldNames[4]));
		}
		return v;
	}

}
