/*
 * Handles the payment reply for the ActivityrepaymentConfirmNext screen: it first hides the
 * progress indicator, then branches on the message code. A zero code opens ActivityPayMentOK with
 * a table built from the reply, code 401 shows an error dialog and stays on the screen, and any
 * other code opens ActivityrepaymentFail and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityPayMentOK;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirmNext;
import com.bridetor.gx.ui.repayment.ActivityrepaymentFail;

public class ConfirmNextResultCallback implements ResponseCallback {
    final ActivityrepaymentConfirmNext activity;

    public ConfirmNextResultCallback(ActivityrepaymentConfirmNext activityPayMobileConfirmN) {
        this.activity = activityPayMobileConfirmN;
    }

    @Override
    public void onResponse(AccountListResponse response) {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {


			/*
             * 成功提示
			 */
            String leftStr[] = new String[]{"缴费号码", "卡号/账号", "缴费金额"};
            // The success screen gets parallel arrays, labels under "left" and values under
            // "right", matched by index, so both must keep the same length and order.
            Bundle bundle = new Bundle();
            bundle.putStringArray("left", leftStr);
            bundle.putString("title", "公共缴费");
            bundle.putString("sucessTitle", response.messageDescription);
            String[] str = new String[leftStr.length];
            str[0] = (String) response.rawValues.get("payNb");
            str[1] = (String) response.rawValues.get("cardAcctNb");
            // The raw payAmt value has the yuan sign appended.
            str[2] = (String) response.rawValues.get("payAmt") + "元";
            bundle.putStringArray("right", str);
            bundle.putBoolean("isok", true);
            bundle.putBoolean("isbutton", false);
            bundle.putInt("menu", activity.menu);
            activity.startActivityWithBundle(activity.context, ActivityPayMentOK.class, bundle);
        } else if (response.messageCode.equals("401")){
            AppUtil.showErrorDialog(activity.context, response.messageCode, "提示",
                    response.messageDescription);
        } else {
			/*
			 * 失败提示
			 */
            Intent intent = new Intent(activity.context, ActivityrepaymentFail.class);
            Bundle bundle = new Bundle();
            bundle.putString("failmsg", response.messageDescription);
            bundle.putInt("fail_msg", activity.menu);
            intent.putExtras(bundle);
            // Request code 10 lets this activity recognise the failure screen's return;
            // FailCloseClickListener finishes that screen with result code 11.
            activity.startActivityForResult(intent, 10);
        }
    }

}
