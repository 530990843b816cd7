/*
 * Dialog confirm handler for the release screen. It shows a cancelable progress indicator and
 * builds a two-row parameter table holding service type MBS0000360 and the value AppUtil.sha1Hex
 * returns for the entered password. It then hands the request to RequestTaskManager with
 * releaseActivity.resultCallback as the receiver.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityRelease;

public class ConfirmPayPwdListener implements DialogInterface.OnClickListener{
	final  ActivityRelease releaseActivity;

	public ConfirmPayPwdListener(ActivityRelease releaseActivityCopy) {
		super();
		this.releaseActivity = releaseActivityCopy;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtil.showCancelableProgress(releaseActivity.context);
		String[][] params = null;	
		int serviceIndex = 0;
		
		// serviceIndex advances after each pair, so row 0 holds the service type and row 1 the
		// password value.
		params = new String[2][2];
		params[serviceIndex][0] = "serviceType";
		params[serviceIndex++][1] = "MBS0000360";
		params[serviceIndex][0] = "payPwd";
		params[serviceIndex++][1] = AppUtil.sha1Hex( releaseActivity.passwordEdit.getText().toString() );		
		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().execute(request, releaseActivity.resultCallback);
	}

}
