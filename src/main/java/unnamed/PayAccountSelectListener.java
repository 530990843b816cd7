/*
 * Click handler that asks ActivityHelpFarmers for the balance of the chosen pay account.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class PayAccountSelectListener implements View.OnClickListener {
  final ActivityHelpFarmers activity;

  public PayAccountSelectListener(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		// While the label still shows its placeholder prompt, no account is chosen, so a dialog
		// asks for one instead of querying.
		if(activity.payAcctText.getText().toString().equals("请选择付款账户")){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","请选择账号");
		}else{
			activity.queryBalance();
		}
	}
  }
}
