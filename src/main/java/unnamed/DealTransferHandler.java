/*
 * Applies the page updates posted by DealListCallback4. Message 1 grows the adapter's itemCount by
 * a full page of MAX_DATE_OFFSET and leaves the more button alone. Message 2 grows it by the
 * stored page index and hides the button. Both refresh the list and resize the ListView to fit its
 * rows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.DealTransfer2;
import com.bridetor.gx.ui.DealTransferSearch;

public class DealTransferHandler extends Handler {
  final DealTransfer2 activity;
  
  public DealTransferHandler(DealTransfer2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        this.activity.recordAdapter.itemCount += DealTransferSearch.MAX_DATE_OFFSET;
        this.activity.recordAdapter.notifyDataSetChanged();
        AppUtil.fitListViewHeight(this.activity.transListView);
        break;
      case 2:
        this.activity.recordAdapter.itemCount += DealTransfer2.pageIndexOf(this.activity);
        this.activity.recordAdapter.notifyDataSetChanged();
        AppUtil.fitListViewHeight(this.activity.transListView);
        this.activity.moreButton.setVisibility(View.GONE);
        break;
    } 
    // dismissed is cleared after every message, including codes other than 1 and 2.
    AppUtil.dismissed = false;
    super.handleMessage(msg);
  }
}
