/*
 * Reply handler for adding a saved withdrawal point: after dismissing progress, success shows a
 * toast and finishes ActivityMerchantDel, while any other code keeps the screen open and shows the
 * server's error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;

/**
 * 提交常用取款点返回结果
 */
public class AddMerchantResultCallback implements ResponseCallback {
  final ActivityMerchantDel activity;

  public AddMerchantResultCallback(ActivityMerchantDel activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		AppUtil.showToast(activity.context, "添加常用取款点成功", true);
		activity.finish();
	}else{
		AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.messageDescription);
	}
  }
}
