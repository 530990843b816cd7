/*
 * Menu button handler that starts ActivityPayMobileLT from the repayment menu with a fresh empty
 * Bundle; a click that AppUtil.isDoubleClick treats as a double click is dropped, so no screen
 * opens.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobileLT;
import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;

public class PayMobileLTClickListener2 implements View.OnClickListener {
    final ActivityrepaymentMenu repaymentMenu;

    public PayMobileLTClickListener2(ActivityrepaymentMenu repaymentMenu2) {
        this.repaymentMenu = repaymentMenu2;
    }

    @Override
    public void onClick(View v) {

        if (!AppUtil.isDoubleClick()) {

            Bundle bundle = new Bundle();
            repaymentMenu.startActivityWithBundle(repaymentMenu.context, ActivityPayMobileLT.class, bundle);
        }

    }

}
