/*
 * Click handler that has ActivityMerchantDel run deleteMerchant directly, with no confirm step,
 * dropping taps AppUtil flags as double clicks.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;

/**
 * 确定删除常用取款点
 */
public class MerchantDelSubmitClickListener implements View.OnClickListener {
  final ActivityMerchantDel activity;

  public MerchantDelSubmitClickListener(ActivityMerchantDel activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  	if(!AppUtil.isDoubleClick()){
		activity.deleteMerchant();
	}
  }
}
