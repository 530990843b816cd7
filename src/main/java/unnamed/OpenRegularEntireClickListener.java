package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;

public class OpenRegularEntireClickListener implements OnClickListener {

  final ActivityFinancialNotify activity;

  public OpenRegularEntireClickListener(ActivityFinancialNotify activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick()) {
      return;
    }
    Intent i02 = new Intent(activity.context, ActivityFinancialRegularEntire.class);
    Bundle b = new Bundle();
    // notice = 1 is the only extra sent; the other listener launches its screen with no bundle.
    b.putInt("notice", 1);
    i02.putExtras(b);
    // Uses the same request code 1234 as OpenCurrentNotifyClickListener.
    activity.startActivityForResult(i02, 1234);
  }
}
