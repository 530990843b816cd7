/*
 * On the confirming dialog button, shows a cancelable progress and sends a loss report request for
 * the account shown on ManageLossAccount. The reply goes to the activity's lossReportCallback.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class LossConfirmDialogListener implements DialogInterface.OnClickListener {

	final ManageLossAccount activity;
	
	public LossConfirmDialogListener(ManageLossAccount activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {		
		AppUtil.showCancelableProgress(activity.context);
		ActionRequest request=new ActionRequest();
		request.account=activity.accountNumberView.getText().toString();
		// The typed password is kept on the activity, but only the output of sha1Hex goes into the
		// request.
		activity.password=activity.passwordEdit.getText().toString();
		request.password=AppUtil.sha1Hex(activity.password);
		RequestTaskManager.getInstance().execute(request, activity.lossReportCallback);
	}
	
	
}
