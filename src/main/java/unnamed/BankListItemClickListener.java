/*
 * Handles a tap in the branch list. The row position indexes the activity's pty list, and that
 * entry's name and id are returned as outer_gather_org and outer_gather_orgid with RESULT_OK
 * before the activity finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityBankData2;

public class BankListItemClickListener implements AdapterView.OnItemClickListener{
	public BankListItemClickListener(ActivityBankData2 activityBankData2) {
		this.activity = activityBankData2;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("outer_gather_org", ActivityBankData2.getPtyList(activity).get(position).ptyNm);
		bundle.putString("outer_gather_orgid", ActivityBankData2.getPtyList(activity).get(position).ptyId);
		intent.putExtras(bundle);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
	
	final ActivityBankData2 activity;

}
