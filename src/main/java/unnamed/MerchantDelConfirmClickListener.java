/*
 * On a tap that is not a double click, shows a confirm-with-cancel dialog; confirming runs
 * MerchantDelConfirmCallback, which calls addMerchant on ActivityMerchantDel.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;

/**
 * 弹出提示，确定，取消界面
 */
public class MerchantDelConfirmClickListener implements View.OnClickListener {
  final ActivityMerchantDel activity;

  public MerchantDelConfirmClickListener(ActivityMerchantDel activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
	  if (!AppUtil.isDoubleClick()) {
		  AppUtil.showConfirmWithCancel(activity.context, "确定删除此常用取款点吗", new MerchantDelConfirmCallback(this)); 
	  }
  }
}
