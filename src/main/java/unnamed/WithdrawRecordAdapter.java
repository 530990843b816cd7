/*
 * List adapter for the reservation-records screen, reading parallel arrays held on
 * ActivityWithdrawQueryList. getCount returns the activity's recordCount, and getView fills row i
 * from index i of each array. recordCount must therefore not exceed any array's length.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryList;

public class WithdrawRecordAdapter extends BaseAdapter {
  public WithdrawRecordAdapter(ActivityWithdrawQueryList listActivity, Context context) {
    this.listActivity = listActivity;
    this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }
  
  final ActivityWithdrawQueryList listActivity;
  
  @Override
  public int getCount() {
    return this.listActivity.recordCount;
  }
  
  @Override
  public Object getItem(int pos) {
    return Integer.valueOf(pos);
  }
  
  @Override
  public long getItemId(int pos) {
    return pos;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // There is no view recycling: each call inflates a fresh withdrawlist_item row and stores its
    // text views in the activity's fields before filling them.
    View itemView = this.inflater.inflate(R.layout.withdrawlist_item, null);
    this.listActivity.amountView = (TextView)itemView.findViewById(R.id.withdraw_amt);
    this.listActivity.drawNumView = (TextView)itemView.findViewById(R.id.withdraw_drawnum);
    this.listActivity.timeView = (TextView)itemView.findViewById(R.id.withdraw_time);
    this.listActivity.statusView = (TextView)itemView.findViewById(R.id.withdraw_stt);
    this.listActivity.memoView = (TextView)itemView.findViewById(R.id.withdraw_memo);
    // The amount is passed through String.valueOf and given the 元 suffix, so "500" shows as 500元.
    this.listActivity.amountView.setText(String.valueOf(this.listActivity.tranAmtArray[position]) + "元");
    this.listActivity.drawNumView.setText(this.listActivity.residArray[position]);
    this.listActivity.timeView.setText(this.listActivity.exprArray[position]);
    this.listActivity.statusView.setText(this.listActivity.sttArray[position]);
    this.listActivity.memoView.setText(this.listActivity.memoArray[position]);
    return itemView;
  }
  
  private final LayoutInflater inflater;
}
