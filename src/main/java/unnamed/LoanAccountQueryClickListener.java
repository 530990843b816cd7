/*
 * Sends the loan account detail query for the menu activity's account number and hands the reply
 * to the activity's callback.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;

public class LoanAccountQueryClickListener implements View.OnClickListener {//查询按钮监听器
	final ActivityLoanAccountInqueryMenu activity;

	public LoanAccountQueryClickListener(ActivityLoanAccountInqueryMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Returns early on a double click, before any progress dialog is shown or request is sent.
		if (AppUtil.isDoubleClick()) {
			return;
		}
		AppUtil.showCancelableProgress(activity.context);
		
		String[][] para =  new String[2][2];
		para[0][0] = "serviceType";
		para[0][1] =  "MBS5000220";
		para[1][0] = "loanAcct";
		para[1][1] = activity.acctNum;
		ServiceRequest request = new ServiceRequest(para);
		RequestTaskManager.getInstance().execute(request, activity.callback);
	}

}
