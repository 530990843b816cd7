/*
 * Opens the details screen for a tapped result row, turning that row's formatted map back into an
 * ordered array under key right.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchList;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchListDetails;

import java.util.HashMap;

/**
 * 查询结果列表项被点击时触发,打开结果列表对应记录的详情
 */
public class LoanSearchListItemClickListener implements AdapterView.OnItemClickListener{
	
	final LoanInquerySearchList activity;

	public LoanSearchListItemClickListener(LoanInquerySearchList activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long rowID) {
	
		HashMap  item = (HashMap) activity.resultList.get(position);
		Bundle bundle = new Bundle();
		// toArrayFromMap reads keys in the order of fieldNames row menuIndex-1, so menuIndex must
		// be 1 to 3 and must match the way the resultList maps were built.
		bundle.putStringArray("right", LoanRecordFormatter.getInstance().toArrayFromMap(item,activity.menuIndex));
		bundle.putString("loan_menu_acctnum", activity.acctNum);
		bundle.putInt("menu", activity.menuIndex);
		Intent intent = new Intent(LoanInquerySearchList.getContextOf(activity),
				LoanInquerySearchListDetails.class);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent,10);
	}

}
