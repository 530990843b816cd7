/*
 * Maps a tapped bank name to its first matching id through activity.searchBankIds and returns both
 * with result code 19. When no ids are found, a message dialog is shown and the activity stays
 * open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityBankName;

public class BankNameItemClickListener implements AdapterView.OnItemClickListener{
	public BankNameItemClickListener(ActivityBankName activityBankName) {
		this.activity = activityBankName;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the same static getBankNames array that BankNameListAdapter
		// displays, so rows and taps line up.
		String[] PSs = activity.searchBankIds(ActivityBankName.getBankNames()[position]);
		if(PSs == null){
			AppUtil.showMessageDialog(activity.context, "提示", "无对应银行，请检查输入");
		}else {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("outer_gather_org", ActivityBankName.getBankNames()[position]);
			bundle.putString("outer_gather_orgid", PSs[0]);
			AppUtil.log("PSs[position] = "+ActivityBankName.getBankNames()[position]);
			AppUtil.log("ids[0] = "+PSs[0]);
			
			intent.putExtras(bundle);
			activity.setResult(19, intent);
			activity.finish();
		}
	}
	final ActivityBankName activity;
}
