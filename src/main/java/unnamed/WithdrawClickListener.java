/*
 * Validates the withdrawal form on ActivityHelpFarmers and calls goToConfirm only when every check
 * passes. Checks run in order, and the first failure shows its dialog and stops: account chosen,
 * point looked up, amount entered, well formed, non-zero, a multiple of 10, at most 1000.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class WithdrawClickListener implements View.OnClickListener {
  final ActivityHelpFarmers activity;

  public WithdrawClickListener(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		String accountNumber = activity.payAcctText.getText().toString();
		String pickPoint = activity.merchantNumText.getText().toString();
		activity.gatherNameEdit.getText().toString();
		String money = activity.transferMoneyEdit.getText().toString();	
			
		if(accountNumber.equals("请选择付款账户")||AppUtil.isEmpty(accountNumber)){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","请选择付款账户");
		}else if(AppUtil.isEmpty(pickPoint) || pickPoint.equals("查询取款点编号")){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","请查询取款点编号");
		}else if(AppUtil.isEmpty(money) || money.equals("请输入您需要取现的金额")){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","请输入您需要取现的金额");
		}else if (money.substring(0, 1).equals(".") || money.indexOf(".") != money.lastIndexOf(".")) {
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","输入金额有误");
		}else if(Float.parseFloat(money) == 0){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","取现金额不能为0元");
			activity.transferMoneyEdit.setText("");
		}else if(Float.parseFloat(money) % 10 != 0){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","取现金额必须为10的倍数");
		}else if(Float.parseFloat(money) > 1000){
			AppUtil.showMessageDialog(ActivityHelpFarmers.contextOf(activity), "提示","取现金额不能大于1000元");
		}else{
			activity.transferMoneyEdit.setText(money);
			activity.goToConfirm();
		}
	}
  }
}
