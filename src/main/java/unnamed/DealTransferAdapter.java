/*
 * List adapter that renders DealTransfer2's shared record list, one row per DealRecord. getCount
 * reads the list size on every call, while itemCount is a separate counter that
 * DealTransferHandler raises as pages arrive. Each row is inflated fresh, and its text views are
 * stored in the activity's own view fields before they are filled. Those fields therefore point at
 * the row built last.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.DealTransfer2;

public class DealTransferAdapter extends BaseAdapter {
  /**
   * itemCount starts at the record count present when the adapter is built, and
   * DealTransferHandler adds each page to it.
   */
  int itemCount;
  
  public DealTransferAdapter(DealTransfer2 activity, Context context) {
    this.activity = activity;
    this.itemCount = DealTransfer2.recordsOf(this.activity).size();
    this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }
  
  final DealTransfer2 activity;
  
  @Override
  public int getCount() {
    return (DealTransfer2.recordsOf(this.activity) != null) ? DealTransfer2.recordsOf(this.activity).size() : 0;
  }
  
  @Override
  public Object getItem(int pos) {
    // Items are identified by position alone; getView reads the record from the activity's list.
    return Integer.valueOf(pos);
  }
  
  @Override
  public long getItemId(int pos) {
    return pos;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is ignored, so every call inflates a new deal_transfer2_item row.
    View itemView = this.inflater.inflate(R.layout.deal_transfer2_item, null);
    this.activity.balanceView = (TextView)itemView.findViewById(R.id.deal_tranfer2_time);
    this.activity.typeView = (TextView)itemView.findViewById(R.id.deal_tranfer2_gather_name);
    this.activity.amountView = (TextView)itemView.findViewById(R.id.deal_tranfer2_amt);
    this.activity.feeView = (TextView)itemView.findViewById(R.id.deal_tranfer2_fee);
    this.activity.memoView = (TextView)itemView.findViewById(R.id.deal_tranfer2_stt);
    if (DealTransfer2.recordsOf(this.activity) != null) {
      String date = ((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).tranDt;
      this.activity.balanceView.setText(AppUtil.formatDateTime(date));
      this.activity.typeView.setText(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).pyeNm);
      this.activity.amountView.setText(String.valueOf(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).tranAmt) + "元");
      this.activity.feeView.setText(String.valueOf(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).fee) + "元");
      // A status code of exactly "20" colours the status text green. Any other code, or an empty
      // one, colours it red.
      if (!AppUtil.isEmpty(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).tranSttCd) && ((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).tranSttCd.equals("20")) {
        this.activity.memoView.setTextColor(Color.GREEN);
      } else {
        this.activity.memoView.setTextColor(Color.RED);
      } 
      this.activity.memoView.setText(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).tranSt);
      String orgCode = ((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).openBrchNm;
      if (!AppUtil.isEmpty(orgCode)) {
        // 0 and 8 match View.VISIBLE and View.GONE, so the branch-name row shows only when
        // openBrchNm is non-empty.
        this.activity.setGatherVisible(0, itemView);
        this.activity.statusView = (TextView)itemView.findViewById(R.id.deal_tranfer2_gather_org);
        this.activity.statusView.setText(orgCode);
      } else {
        this.activity.setGatherVisible(8, itemView);
      } 
      String accountNo = ((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).pyeAcctNb;
      // An account number that is empty or exactly "0" hides the account-number row.
      if (!AppUtil.isEmpty(accountNo) && !accountNo.equals("0")) {
        this.activity.setNumVisible(0, itemView);
        this.activity.rateView = (TextView)itemView.findViewById(R.id.deal_tranfer2_gather_num);
        this.activity.rateView.setText(accountNo);
      } else {
        this.activity.setNumVisible(8, itemView);
      } 
      this.activity.countView = (TextView)itemView.findViewById(R.id.deal_tranfer2_memo);
      // The memo view is always given text: addMsg when present, otherwise an empty string.
      if (!AppUtil.isEmpty(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).addMsg)) {
        this.activity.countView.setText(((DealRecord)DealTransfer2.recordsOf(this.activity).get(position)).addMsg);
      } else {
        this.activity.countView.setText("");
      } 
    } 
    return itemView;
  }
  
  private final LayoutInflater inflater;
}
