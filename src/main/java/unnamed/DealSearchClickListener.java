package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

/**
 * Forwards a tap on the transfer search screen to requestTransferSearch. Taps that
 * AppUtil.isDoubleClick flags as repeats are dropped.
 */
public class DealSearchClickListener implements View.OnClickListener {
  final DealTransferSearch activity;
  
  public DealSearchClickListener(DealTransferSearch activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    this.activity.requestTransferSearch();
  }
}
