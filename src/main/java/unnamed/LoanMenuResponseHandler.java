/*
 * Handles the loan account detail reply. On the success code it builds an eleven-entry display
 * array from the raw fields and opens the details screen with menu 0. Any other code shows the
 * server's error message instead. The progress dialog is dismissed first either way.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchListDetails;

public class LoanMenuResponseHandler implements ResponseCallback {
    final ActivityLoanAccountInqueryMenu activity;

    public LoanMenuResponseHandler (ActivityLoanAccountInqueryMenu activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListResponse result) {
        AppUtil.dismissProgress();
        if (result.messageCode.equals(ResponseHandlers.zeroCode)) {
            // Entries go in the order the details screen reads them under key right. Money values
            // are formatted with 元 appended, and dates go through formatDateHyphen.
            String []	right = new String[11];
            right[0] = (String)result.rawValues.get("repayCardAcctNb");
            right[1] = (String)result.rawValues.get("loanCtrctNb");
            right[2] =AppUtil.formatMoney((String)result.rawValues.get("loanAmt"))+"元"; //金额
            right[3] = AppUtil.formatMoney((String)result.rawValues.get("loanBal"))+"元"; //余额
            right[4] = (String)result.rawValues.get("intrstRate");
            right[5] = AppUtil.formatDateHyphen((String)result.rawValues.get("loanProvDt")); //日期
            right[6] = AppUtil.formatDateHyphen((String)result.rawValues.get("loanDueDt"));
            right[7] = (String)result.rawValues.get("loanTerm");
            right[8] = (String)result.rawValues.get("loanStatNm");
            right[9] = (String)result.rawValues.get("repayModeNm");
            right[10] = (String)result.rawValues.get("loanBrchNmSt");

            Bundle bundle = new Bundle();
            bundle.putString("loan_menu_acctnum", activity.acctNum);
            bundle.putString("loan_menu_type", activity.menuType);
            bundle.putStringArray("right", right);
            // menu 0 marks this account summary; the search type buttons send 1 to 3 instead.
            bundle.putInt("menu", 0);
            Intent intent = new Intent(activity.context, LoanInquerySearchListDetails.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 10);

        } else {
            AppUtil.showErrorDialog(activity.context, result.messageCode, "提示", result.messageDescription);
        }
    }

}
