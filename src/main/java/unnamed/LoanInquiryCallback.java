/*
 * Handles the loan-account list reply. It hides progress first. On a success code with at least
 * one entry, it copies each entry's loanAcct and loanTypNm into parallel arrays and opens
 * LoanInquiryAccountList for a result under request code 10.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.LoanInquiry.LoanInquiryAccountList;

import java.util.Hashtable;

/**
 * 贷款查询
 * 贷款账号列表回调
 */
public class LoanInquiryCallback implements ResponseCallback {
    final ActivityLogin activity;

    public LoanInquiryCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListResponse responseData) {
        AppUtil.dismissProgress();
        if (responseData.messageCode.equals(ResponseHandlers.zeroCode)) {
            Intent intent = new Intent();
            Bundle b = new Bundle();

            Hashtable<String, String>[] entries = responseData.listEntries;

            // A success reply whose listEntries is null or empty shows 无贷款帐号 with the reply code
            // instead of opening the list.
            if (entries != null && entries.length > 0) {
                String loanAcct[] = new String[entries.length];
                String loanTypNm[] = new String[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    Hashtable<String, String> entry = entries[i];
                    // Hashtable.get returns null for a missing key, so an entry without a field
                    // leaves null at that index. Index i in both arrays always refers to the same
                    // entry.
                    loanAcct[i] = entry.get("loanAcct");
                    loanTypNm[i] = entry.get("loanTypNm");
                }
                b.putInt("length", entries.length);
                b.putStringArray("acct", loanAcct);
                b.putStringArray("type", loanTypNm);
                intent.putExtras(b);
                intent.setClass(activity.context, LoanInquiryAccountList.class);
                activity.startActivityForResult(intent, 10);
            } else {
                AppUtil.showErrorDialog(activity.context,
                        responseData.messageCode, "提示", "无贷款帐号");
            }
        } else {
            AppUtil.showErrorDialog(activity.context,
                    responseData.messageCode, "提示", responseData.messageDescription);
        }

    }
}
