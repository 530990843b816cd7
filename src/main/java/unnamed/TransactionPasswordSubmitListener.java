/*
 * Click handler on ActivityHelpFarmersonfirm that checks the entered transaction password and,
 * when it passes, stores it on the activity and calls submitPayment with it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersonfirm;

public class TransactionPasswordSubmitListener implements View.OnClickListener {
  final ActivityHelpFarmersonfirm activity;

  public TransactionPasswordSubmitListener(ActivityHelpFarmersonfirm activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		String payPassword = activity.passwordEdit.getText().toString();
		activity.verifyCodeEdit.getText().toString();
		// An empty password is reported before length, so an empty field gets the cannot-be-empty
		// message rather than the six-digit one.
		if(AppUtil.isEmpty(payPassword)){
			AppUtil.showMessageDialog(ActivityHelpFarmersonfirm.contextOf(activity), "提示","交易密码不能为空");
		}else if(payPassword.length() != 6){
			AppUtil.showMessageDialog(ActivityHelpFarmersonfirm.contextOf(activity), "提示","交易密码为6位");	
		}else{
			activity.payPassword = payPassword;
			activity.submitPayment(payPassword);
		}
	}
  }
}
