/*
 * On a press not flagged as a repeat, queries the chosen payer account. If the payer view still
 * shows its placeholder text, it prompts for an account instead.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class PayAccountSelectListener2 implements View.OnClickListener {
	
	final ActivitySameNameTransfer activity;
	
	public PayAccountSelectListener2(ActivitySameNameTransfer activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			// The placeholder is compared literally, so it must match the view's unselected text
			// exactly.
			if(activity.payerView.getText().toString().equals("请选择付款账户")){
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "请选择账号");
			}else{
				activity.queryPayerAccount();
			}
		}	
		
	}
}
