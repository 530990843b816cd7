/*
 * Turns the reservation-records reply into parallel string arrays and opens
 * ActivityWithdrawQueryList with request code 2. On success with at least one entry, each
 * Hashtable's tranAmt, resid, expr, stt and memo values go to the same index in five arrays, which
 * are passed on with the count. A null or empty list shows a no-records dialog instead. A failed
 * reply shows the server's description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryFirst;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryList;

import java.util.Hashtable;

public class RecordsQueryCallback implements ResponseCallback {
  final ActivityWithdrawQueryFirst activity;
  
  public RecordsQueryCallback(ActivityWithdrawQueryFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      AppUtil.dismissProgress();
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Hashtable[] recordArray = response.listEntries;
      if (recordArray != null && recordArray.length > 0) {
        String[] tranAmtArray = new String[recordArray.length];
        String[] residArray = new String[recordArray.length];
        String[] exprArray = new String[recordArray.length];
        String[] sttArray = new String[recordArray.length];
        String[] memoArray = new String[recordArray.length];
        int i = 0;
        int length = recordArray.length;
        while (i < length) {
          // The five arrays are aligned by index, so slot i of each array belongs to record i. A
          // key that is absent from an entry leaves null in that slot.
          tranAmtArray[i] = (String)recordArray[i].get("tranAmt");
          residArray[i] = (String)recordArray[i].get("resid");
          exprArray[i] = (String)recordArray[i].get("expr");
          sttArray[i] = (String)recordArray[i].get("stt");
          memoArray[i] = (String)recordArray[i].get("memo");
          i++;
        } 
        // length equals the size of every array; three entries give length 3 and three-element
        // arrays.
        bundle.putInt("length", recordArray.length);
        bundle.putStringArray("tranAmt", tranAmtArray);
        bundle.putStringArray("resid", residArray);
        bundle.putStringArray("expr", exprArray);
        bundle.putStringArray("stt", sttArray);
        bundle.putStringArray("memo", memoArray);
        intent.putExtras(bundle);
        intent.setClass(ActivityWithdrawQueryFirst.contextOf(this.activity), ActivityWithdrawQueryList.class);
        this.activity.startActivityForResult(intent, 2);
      } else {
        AppUtil.showErrorDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), response.messageCode, "提示", "没有预约记录");
      } 
    } else {
      AppUtil.showErrorDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), response.messageCode, "提示", response.messageDescription);
    } 
  }
}
