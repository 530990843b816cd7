/*
 * Returns the tapped sub-account to the caller with RESULT_OK. The position indexes parallel
 * arrays held by the activity, and the account number is copied from the launching intent's
 * balAcct extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityChildMsg;
import com.bridetor.gx.ui.ActivityInnerTransfer;

public class ChildMsgItemClickListener implements AdapterView.OnItemClickListener{
	public ChildMsgItemClickListener(ActivityChildMsg activityChildMsg) {
		this.activity=activityChildMsg;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle=new Bundle();
		String accountNum=activity.getIntent().getStringExtra("balAcct");
		bundle.putString("mAcctNum", accountNum);
		bundle.putString("accountStartDates",ActivityChildMsg.getOpenDates(activity)[position] );
		bundle.putString("accountEndDates",ActivityChildMsg.getDueDates(activity)[position] );
		// The accountLimitTimes key carries the getSonAccountNumbers entry for this position.
		bundle.putString("accountLimitTimes",ActivityChildMsg.getSonAccountNumbers(activity)[position] );
		bundle.putString("accountMoneys", ActivityChildMsg.getBalances(activity)[position]);
		// The intent names ActivityInnerTransfer but is only handed to setResult, so that
		// component is not started here.
		Intent intent=new Intent(ActivityChildMsg.getHostContext(activity), ActivityInnerTransfer.class);
		intent.putExtras(bundle);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	final ActivityChildMsg activity;

}
