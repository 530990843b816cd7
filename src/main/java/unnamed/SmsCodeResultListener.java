/*
 * Reports the result of an SMS verification-code request on the partial-check screen, after
 * closing the progress indicator. Success shows a toast; any other code shows an error dialog with
 * the reply's code and description.
 */
package unnamed;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartialCheck;

public class SmsCodeResultListener implements ResultCallback {

  final ActivityFinancialCurrentpartialCheck activity;

  public SmsCodeResultListener(ActivityFinancialCurrentpartialCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(ResponseTransferInnerFee response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      // The success path only notifies the user; it changes no screen state.
      AppUtil.showToast(ActivityFinancialCurrentpartialCheck.getOwnerContext(activity), "短信验证码获取成功", true);
    } else {
      AppUtil.showErrorDialog(
          ActivityFinancialCurrentpartialCheck.getOwnerContext(activity),
          response.messageCode,
          "提示",
          response.description);
    }
  }
}
