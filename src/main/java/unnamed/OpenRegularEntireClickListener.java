package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;

public class OpenRegularEntireClickListener implements OnClickListener {

  final ActivityFinancialNotify activity;
  final int notice;

  public OpenRegularEntireClickListener(ActivityFinancialNotify activity) {
    this(activity, 1);
  }

  public OpenRegularEntireClickListener(ActivityFinancialNotify activity, int notice) {
    this.activity = activity;
    this.notice = notice;
  }

  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick()) {
      return;
    }
    Intent intent = new Intent(activity.context, ActivityFinancialRegularEntire.class);
    Bundle b = new Bundle();
    // notice (1 draw, 2 give or cancel a notice) is the only extra sent; the other listener
    // launches its screen with no bundle.
    b.putInt("notice", notice);
    intent.putExtras(b);
    activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
  }
}
