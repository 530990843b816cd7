/*
 * Click handler that has ActivityHelpMerchantqueryConfirm run queryMerchant, dropping taps AppUtil
 * flags as double clicks so a tap starts one lookup.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpMerchantqueryConfirm;

/**
 * 开始查询取款点信息
 */
public class MerchantQueryConfirmClickListener implements View.OnClickListener {
  final ActivityHelpMerchantqueryConfirm activity;

  public MerchantQueryConfirmClickListener(ActivityHelpMerchantqueryConfirm activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		activity.queryMerchant();
	}
  }
}
