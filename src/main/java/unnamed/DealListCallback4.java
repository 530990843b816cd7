/*
 * Appends one page of transfer records from a query reply to the list owned by DealTransfer2, then
 * posts to its handler. A page whose length equals DealTransferSearch.MAX_DATE_OFFSET posts
 * message 1. A shorter non-empty page stores its size as the page index and posts message 2, and
 * DealTransferHandler then grows the adapter's count. The more button hides once the stored record
 * count equals the server total.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.DealTransfer2;
import com.bridetor.gx.ui.DealTransferSearch;

public class DealListCallback4 implements DealListCallback2 {
  final DealTransfer2 activity;
  
  public DealListCallback4(DealTransfer2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(TransferQueryResponse tqr) {
    AppUtil.dismissProgress();
    if (tqr.messageCode.equals(ResponseHandlers.zeroCode)) {
      // turnPageTotalQnt must parse as an integer. Otherwise NumberFormatException is thrown
      // before any record is added.
      int total = Integer.parseInt(tqr.turnPageTotalQnt);
      DealRecord[] queryInfos = tqr.transactions;
      if (queryInfos != null && queryInfos.length > 0) {
        for (int i = 0; i < queryInfos.length; i++) {
          // Each record is copied field by field into a new DealRecord instead of adding the
          // received object.
          DealRecord item = new DealRecord();
          item.tranDt = queryInfos[i].tranDt;
          item.pyeAcctNb = queryInfos[i].pyeAcctNb;
          item.pyeNm = queryInfos[i].pyeNm;
          item.tranAmt = queryInfos[i].tranAmt;
          item.tramway = queryInfos[i].tramway;
          item.tranSt = queryInfos[i].tranSt;
          item.tranSttCd = queryInfos[i].tranSttCd;
          item.fee = queryInfos[i].fee;
          item.rcvAcctSvcr = queryInfos[i].rcvAcctSvcr;
          item.openBrchNm = queryInfos[i].openBrchNm;
          item.addMsg = queryInfos[i].addMsg;
          DealTransfer2.recordsOf(this.activity).add(item);
        } 
        AppUtil.log("queryInfos.size()--" + DealTransfer2.recordsOf(this.activity).size());
        AppUtil.log("total--" + total);
        if (queryInfos.length == DealTransferSearch.MAX_DATE_OFFSET) {
          Message msg = DealTransfer2.handlerOf(this.activity).obtainMessage(1);
          DealTransfer2.handlerOf(this.activity).sendMessage(msg);
        } else if (queryInfos.length < DealTransferSearch.MAX_DATE_OFFSET && queryInfos.length > 0) {
          DealTransfer2.setPageIndex(this.activity, queryInfos.length);
          Message msg = DealTransfer2.handlerOf(this.activity).obtainMessage(2);
          DealTransfer2.handlerOf(this.activity).sendMessage(msg);
        } 
        // With a total of 25, for example, the more button hides when the accumulated list holds
        // exactly 25 records.
        if (DealTransfer2.recordsOf(this.activity).size() == total)
          this.activity.moreButton.setVisibility(View.GONE); 
      } 
    } else {
      AppUtil.showErrorDialog(DealTransfer2.contextOf(this.activity), tqr.messageCode, "提示", tqr.msgDesc);
    } 
  }
}
