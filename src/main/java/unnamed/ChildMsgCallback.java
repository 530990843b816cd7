/*
 * Turns a sub-account reply into the sub-account screen. On the success code it writes the main
 * account from BankRequestManager.balanceAccount, then each sub-account under index-suffixed keys
 * with their count. It then starts ActivityChildMsg for result with request code 0x000a; other
 * codes open an error dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityChildMsg;

class ChildMsgCallback implements TransferCallback {

	final BankRequestManager owner;

	ChildMsgCallback(BankRequestManager bankrequestmanager) {
		super();
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(ResponseSubAccount response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			// subAccounts is read without a null check, so a success reply must carry an array; an
			// empty one gives a "length" of 0.
			ChildAccount[] infos = response.subAccounts;
			AppUtil.log("infos" + infos.length);
			Bundle bundle = new Bundle();
			bundle.putString("balAcct", BankRequestManager.balanceAccount);
			for (int i = 0; i < infos.length; i++) {
				bundle.putString("acctKind" + i, infos[i].acctTyp);
				bundle.putString("openDt" + i, infos[i].openDt);
				bundle.putString("dueDt" + i, infos[i].dueDt);
				bundle.putString("bal" + i, infos[i].bal);
				// The "sonAccountNumber" + i key carries the save period field, e.g.
				// "sonAccountNumber0" for the first sub-account.
				bundle.putString("sonAccountNumber" + i, infos[i].savePeriod);
				bundle.putString("acctStt" + i, infos[i].acctStat);
				bundle.putString("avlBal" + i, infos[i].avlBal);
				bundle.putString("acctRate" + i, infos[i].intrstRate);// 利率
			}
			bundle.putInt("length", infos.length);// 子账户的数目
			if (BankRequestManager.targetClass == ActivityChildMsg.class) {
				intent.setClass(BankRequestManager.appContext, ActivityChildMsg.class);
			}
			intent.putExtras(bundle);
			((Activity) BankRequestManager.appContext).startActivityForResult(intent, 0x000a);
		} else {
			AppUtil.showErrorDialog(BankRequestManager.appContext,
					response.messageCode, "提示", response.description);
		}
	}

}
