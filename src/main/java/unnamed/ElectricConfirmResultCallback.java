/*
 * Handles the query reply for the ActivityrepaymentElectric screen. After progress is hidden, a
 * zero code builds a label and value table from the typed payment number and the reply, then opens
 * ActivityrepaymentConfirm. Any other code shows an error dialog with the server's code and
 * description.
 */
package unnamed;

import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;
import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;

public class ElectricConfirmResultCallback implements ResponseCallback {
    final ActivityrepaymentElectric rp;

    public ElectricConfirmResultCallback(ActivityrepaymentElectric repaymentElectric) {
        this.rp = repaymentElectric;
    }

    @Override
    public void onResponse(AccountListResponse response) {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
            // Values map to these five labels by index, but the reply's fields are not in label
            // order: back4 holds the amount and back3 the count.
            String[] leftStr = new String[]{"缴费号码", "户名", "欠费总金额", "用电地址",
                    "欠费总笔数"};
            String[] str = new String[leftStr.length];
            str[0] = rp.payIdInput.getText().toString();
            str[1] = (String) response.rawValues.get("back1");
            str[2] = (String) response.rawValues.get("back4") + "元";
            str[3] = (String) response.rawValues.get("back2");
            str[4] = (String) response.rawValues.get("back3") + "笔";

            Bundle bundle = new Bundle();
            bundle.putStringArray("left", leftStr);
            bundle.putStringArray("right", str);
            bundle.putString("payNb", rp.payIdInput.getText().toString());
            // A fixed transaction number and menu 2 mark this confirmation;
            // TvConfirmResultCallback sends its own pair.
            bundle.putString("midTransNb", "100052");
            bundle.putInt("menu", 2);
            rp.startActivityWithBundle( ActivityrepaymentElectric.getContext(rp), ActivityrepaymentConfirm.class, bundle);
        } else {
            AppUtil.showErrorDialog(ActivityrepaymentElectric.getContext(rp),
                    response.messageCode, "提示", response.messageDescription);
        }
    }

}
