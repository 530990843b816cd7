/*
 * Opens the current-notify screen from the notify screen with AppUtil.REQUEST_CODE and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;

public class OpenCurrentNotifyClickListener implements OnClickListener {

  final ActivityFinancialNotify activity;

  public OpenCurrentNotifyClickListener(ActivityFinancialNotify activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // When AppUtil.isDoubleClick returns true the click does nothing, so the screen is not started
    // a second time.
    if (AppUtil.isDoubleClick()) {
      return;
    }
    Intent intent = new Intent(activity.context, ActivityFinancialCurrentNotify.class);
    activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
  }
}
