/*
 * Reply handler for an SMS code request on ActivityHelpFarmersonfirm. After dismissing progress,
 * success shows a toast and keeps the reply's seqNumber as the activity's orderNo. Failure shows
 * an error built from the reply's description field.
 */
package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersonfirm;

public class SmsCodeCallback implements ResultCallback {
  final ActivityHelpFarmersonfirm activity;

  public SmsCodeCallback(ActivityHelpFarmersonfirm activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(ResponseTransferInnerFee response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		AppUtil.showToast(ActivityHelpFarmersonfirm.contextOf(activity), "短信验证码获取成功", true);
		activity.orderNo =  response.seqNumber;
	}else {
		AppUtil.showErrorDialog(ActivityHelpFarmersonfirm.contextOf(activity), response.messageCode, "提示", response.description);
	}
  }
}
