/*
 * Hides the soft keyboard on every touch of the watched view. When the finger lifts on
 * trans_search_zhiqu_layout, it moves focus to the end-date field and opens dialog 0 of the
 * notice-check screen.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;

// 隐藏软键盘, 点击时显示对话框
public class HideKeyboardTouchListener implements OnTouchListener {

  final ActivityFinancialRegulaNotifyNoticeCheck activity;

  public HideKeyboardTouchListener(ActivityFinancialRegulaNotifyNoticeCheck activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    //隐藏软键盘
    InputMethodManager imm = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Runs for every action, including down and move, not only on release.
    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      switch (v.getId()) {
        case R.id.trans_search_zhiqu_layout:
          activity.endDateView.requestFocus();
          activity.showDialog(0);
          break;
      }
    }
    // Returning true consumes the event, so the view's own touch handling, clicks included, does
    // not run.
    return true;
  }
}
