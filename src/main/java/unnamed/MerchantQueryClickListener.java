/*
 * Click handler on ActivityHelpFarmers that opens ActivityHelpMerchantqueryConfirm for a result,
 * ignoring taps AppUtil reports as double clicks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpMerchantqueryConfirm;

/**
 * 查询取款点编号跳转至查询结果确认界面
 */
public class MerchantQueryClickListener implements View.OnClickListener {
  final ActivityHelpFarmers activity;

  public MerchantQueryClickListener(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
	  if(!AppUtil.isDoubleClick()){
		  Intent intent1 = new Intent(ActivityHelpFarmers.contextOf(activity), ActivityHelpMerchantqueryConfirm.class);
		  // Request code 5 is the same number MerchantQueryConfirmCallback passes to setResult
		  // when a looked-up point is confirmed.
		  activity.startActivityForResult(intent1, 5);			
	  }
	}
}
