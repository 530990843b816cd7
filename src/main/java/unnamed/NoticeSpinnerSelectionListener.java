/*
 * Switches the notice-check form between two field groups by spinner position. Position 0 shows
 * the quane and notify-number views and hides the num views. Position 1 does the reverse. Other
 * positions change nothing, and clearing the selection is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;

//通知编号spinner selection
public class NoticeSpinnerSelectionListener implements OnItemSelectedListener {

  final ActivityFinancialRegulaNotifyNoticeCheck activity;

  public NoticeSpinnerSelectionListener(ActivityFinancialRegulaNotifyNoticeCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(
      AdapterView<?> parent, View view, int position, long id) {
    // Each case sets all six views, so the result depends only on the chosen position, not on what
    // was visible before.
    switch (position) {
      case 0:
        activity.numView.setVisibility(View.GONE);
        activity.numLayout.setVisibility(View.GONE);
        activity.quaneView.setVisibility(View.VISIBLE);
        activity.quaneLayout.setVisibility(View.VISIBLE);
        activity.notifyView.setVisibility(View.VISIBLE);
        activity.notifyNumLayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        activity.numView.setVisibility(View.VISIBLE);
        activity.numLayout.setVisibility(View.VISIBLE);
        activity.quaneView.setVisibility(View.GONE);
        activity.quaneLayout.setVisibility(View.GONE);
        activity.notifyView.setVisibility(View.GONE);
        activity.notifyNumLayout.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
