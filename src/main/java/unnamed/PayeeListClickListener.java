/*
 * Opens ActivityPSList for a result under request code 10, with outer_trans_memo set to 0, unless
 * the tap is a double click. The same request code 10 is used when this activity type opens the
 * account search page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityPSList;

/**
 * 打开收款人列表
 */
public class PayeeListClickListener implements View.OnClickListener {
    final ActivityInnerTransfer activity;

    public PayeeListClickListener(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            Bundle bundle= new Bundle();
            bundle.putInt("outer_trans_memo", 0);
            Intent intent = new Intent(ActivityInnerTransfer.contextOf(activity),
                    ActivityPSList.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 10);
        }
    }
}
