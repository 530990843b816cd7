/*
 * Menu button handler that opens ActivityPayMobile through the menu activity's
 * startActivityWithBundle, passing a new empty bundle instead of null; when AppUtil.isDoubleClick
 * reports a repeated tap, nothing starts.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobile;
import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;

public class PayMobileClickListener2 implements View.OnClickListener {
    final ActivityrepaymentMenu repaymentMenu;

    public PayMobileClickListener2(ActivityrepaymentMenu repaymentMenu2) {
        this.repaymentMenu = repaymentMenu2;
    }

    @Override
    public void onClick(View v) {

        if (!AppUtil.isDoubleClick()) {

            Bundle bundle = new Bundle();
            repaymentMenu.startActivityWithBundle(repaymentMenu.context, ActivityPayMobile.class, bundle);
        }
    }

}
