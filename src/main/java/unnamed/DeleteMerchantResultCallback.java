/*
 * Reply handler for deleting a saved withdrawal point: success toasts and has ActivityMerchantDel
 * drop the point from its list, otherwise the server's error is shown; it does not dismiss
 * progress itself.
 */
package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;

/**
 * 删除常用取款点
 */
public class DeleteMerchantResultCallback implements ResponseCallback {
  final ActivityMerchantDel activity;

  public DeleteMerchantResultCallback(ActivityMerchantDel activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		AppUtil.showToast(activity.context, "删除常用取款点成功", true);
		activity.removeMerchantList();
	}else{
		AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.messageDescription);
	}
  }
}
