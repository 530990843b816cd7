/*
 * Handles the share-fund account list reply. It hides progress first. On success it caps the
 * reported total at activity.pageShowCount, flags whether the whole list fits, and stores the
 * first size entries as string arrays under right0, right1 and so on. It then opens
 * SubsQueryAccountList for a result; a zero total shows 无股金帐号 instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;

/**
 * 股金查询
 */
public class SubsQueryCallback implements ResponseCallback {

    final ActivityLogin activity;

    public SubsQueryCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListResponse responseData) {
        AppUtil.dismissProgress();
        if (responseData.messageCode.equals(ResponseHandlers.zeroCode)) {
            Bundle bundle = new Bundle();
            int i = 0;
            boolean isover;
            int size = Integer.parseInt((String) responseData.rawValues.get("turnPageTotalQnt"));

            // With pageShowCount 10 and a total of 25, size becomes 10 and isover is false. A
            // total of 7 keeps size at 7 and sets isover to true.
            if (size > activity.pageShowCount) {
                size = activity.pageShowCount;
                isover = false;
            } else {
                isover = true;
            }
            bundle.putBoolean("isover", isover);
            bundle.putInt("turnPageTotalQnt", size);

            if (size != 0) {
                for (i = 0; i < size; i++) {
                    // listEntries must hold at least size entries, since index i runs from 0 to
                    // size - 1.
                    String[] newStr = ResponseFieldMapper.getInstance().toArrayFromTable(responseData.listEntries[i]);
                    bundle.putStringArray("right" + i, newStr);
                }
                Intent intent = new Intent(activity.context,
                        SubsQueryAccountList.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
            } else {
                AppUtil.showErrorDialog(activity.context,
                        responseData.messageCode, "提示", "无股金帐号");
            }
        } else {
            AppUtil.showErrorDialog(activity.context,
                    responseData.messageCode, "提示", responseData.messageDescription);
        }

    }
}
