/*
 * Turns a payee reply into a payee screen. On the success code each payee's account number, names
 * and branch name go under index-suffixed keys with a count. BankRequestManager.selectedType then
 * chooses the inner (0) or outer (2) screen; other codes open an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityOuterGather;

class GatherCallback implements PayeeCallback {

	final BankRequestManager owner;

	GatherCallback(BankRequestManager bankrequestmanager) {
		super();
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(ResponseCheckPayee response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)){
			Intent intent = new Intent();  
			Bundle bundle = new Bundle();
			PayeeInfo[] payees = response.payees;
			// With no payees an alert shows the reply's description, yet the screen is still
			// started with an empty bundle and no "length".
			if (payees != null && payees.length != 0)
			{
				AppUtil.log("payees = " + payees.length);
				for(int i=0 ; i < payees.length ; i++){
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i, payees[i].branchName);
				}
				bundle.putInt("length", payees.length);
			}else
				AppUtil.showAlertWithConfirm(BankRequestManager.appContext, response.description);
			intent.putExtras(bundle); 
			// A selectedType other than TYPE_INNER or TYPE_OUTER sets no class on the intent.
			if (BankRequestManager.selectedType == BankRequestManager.TYPE_INNER)
				intent.setClass(BankRequestManager.appContext, ActivityInnerGather.class);
			else if (BankRequestManager.selectedType == BankRequestManager.TYPE_OUTER)
				intent.setClass(BankRequestManager.appContext, ActivityOuterGather.class);
			BankRequestManager.appContext.startActivity(intent);
		}else
			AppUtil.showErrorDialog(BankRequestManager.appContext, response.messageCode, "提示", response.description);
	}
}
