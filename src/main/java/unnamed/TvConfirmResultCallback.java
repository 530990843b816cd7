/*
 * Handles the query reply for ActivityrepaymentTv in the same shape as the
 * ActivityrepaymentElectric flow. A zero code builds a six-row label and value table from the
 * typed payment number and fields back1 to back6, then opens ActivityrepaymentConfirm with its own
 * transaction number and menu 3. Any other code shows an error dialog.
 */
package unnamed;

import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;
import com.bridetor.gx.ui.repayment.ActivityrepaymentTv;

public class TvConfirmResultCallback implements ResponseCallback {

    final ActivityrepaymentTv activity;

    public TvConfirmResultCallback(ActivityrepaymentTv r) {
        this.activity = r;
    }

    @Override
    public void onResponse(AccountListResponse response) {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

            String[] leftStr = new String[]{"缴费号码", "应缴费金额", "客户姓名","当前余额","下月基本费","当月基本费"};
            String[] str = new String[leftStr.length];
            str[0] = activity.payIdInput.getText().toString();
            // Rows follow label order, not field order: back6 fills the amount row, back1 the name
            // row and back3 to back5 the three money rows, each with the yuan sign added.
            str[1] = (String) response.rawValues.get("back6") + "元";
            str[2] = (String) response.rawValues.get("back1");
            str[3] = (String) response.rawValues.get("back3") + "元";
            str[4] = (String) response.rawValues.get("back4") + "元";
            str[5] = (String) response.rawValues.get("back5") + "元";

            Bundle bundle = new Bundle();
            bundle.putStringArray("left", leftStr);
            bundle.putStringArray("right", str);
            bundle.putString("payNb", activity.payIdInput.getText().toString());
            bundle.putString("midTransNb", "100080");
            bundle.putInt("menu", 3);
            activity.startActivityWithBundle(ActivityrepaymentTv.getContext(activity),
                    ActivityrepaymentConfirm.class, bundle);
        } else {
            AppUtil.showErrorDialog(ActivityrepaymentTv.getContext(activity),
                    response.messageCode, "提示", response.messageDescription);
        }
    }
}
