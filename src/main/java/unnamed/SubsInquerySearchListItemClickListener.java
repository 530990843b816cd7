/*
 * Opens the detail screen for a tapped inquiry row, with request code 10. It reads the row map
 * from dataList and turns it into a field array for the current menu. It then puts the account
 * number in front and passes the array, the account and the menu to SubsInquerySearchListDetails.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchListDetails;
import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;

import java.util.HashMap;

/** 申购信息查询-列表的事件处理 */
public class SubsInquerySearchListItemClickListener implements AdapterView.OnItemClickListener {
	/** activity */
	final SubsInquerySearchList_1 activity;

	public SubsInquerySearchListItemClickListener(SubsInquerySearchList_1 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap map = (HashMap) activity.dataList.get(position);
		Bundle b = new Bundle();

		// rightTemp follows tranFieldNames for menu 0 and shareFieldNames otherwise.
		String[] rightTemp = ResponseFieldMapper.getInstance().toArrayForMenu(map, activity.menu);
		String[] right = null;
		switch (activity.menu) {
		case 0:
			// Menu 0 makes eight slots from the six transaction values and fills six: account,
			// date, share amount, stock transaction amount, balance from rightTemp[5], then the
			// remark; slots 6 and 7 stay null.
			right = new String[rightTemp.length + 2];
			right[0] = activity.acctNum;
			right[1] = rightTemp[0];
			right[2] = rightTemp[1];
			right[3] = rightTemp[2];
			right[4] = rightTemp[5];
			right[5] = rightTemp[3]; // 备注
			break;
		case 1:
			// Menu 1 shifts all nine share values right by one, giving ten entries with the
			// account first.
			right = new String[rightTemp.length + 1];
			right[0] = activity.acctNum;
			for (int i = 1; i < rightTemp.length + 1; i++) {
				right[i] = rightTemp[i - 1];
			}
			break;
		// Other menus leave right null, and it is put into the Bundle that way.
		default:
			break;
		}
		b.putStringArray("right", right);
		b.putString("loan_menu_acctnum", activity.acctNum); // 帐号
		b.putInt("menu", activity.menu);
		Intent i = new Intent(SubsInquerySearchList_1.getContext(activity), SubsInquerySearchListDetails.class);
		i.putExtras(b);
		activity.startActivityForResult(i, 10);

	}

}
