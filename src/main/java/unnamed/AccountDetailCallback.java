/*
 * Turns a balance reply into the account detail screen. It always dismisses the progress dialog
 * first. On the success code it copies the reply's branch, balance, type, dates, currency, status
 * and period into a bundle and starts the screen from BankRequestManager's shared context. Any
 * other code shows the reply's description in a confirm alert instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountDetail;

class AccountDetailCallback implements BalanceCallback {

	final BankRequestManager owner;

	AccountDetailCallback(BankRequestManager bankrequestmanager) {
		super();
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(BalanceResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle mBundleUtil = new Bundle();
			// The account number is not in the reply; it is the static value that transfer stored
			// before sending the request.
			mBundleUtil.putString("balAcct", BankRequestManager.balanceAccount);
			mBundleUtil.putString("openBrchNm", response.openBranchName);// 开户机构名称
			mBundleUtil.putString("bal", response.balance);// 余额
			mBundleUtil.putString("saveCls", response.accountType);
			mBundleUtil.putString("openDt", response.openDate);// 开户日期
			mBundleUtil.putString("currencyTyp", response.currencyType);// 币种
			mBundleUtil.putString("acctSt", response.accountStatus);// 账户状态
			mBundleUtil.putString("savePeriod", response.savePeriod);// 存期
			intent.putExtras(mBundleUtil);
			// ActivityAccountDetail is the only recognised target; for any other targetClass the
			// intent is started with no class set.
			if (BankRequestManager.targetClass == ActivityAccountDetail.class) {
				intent.setClass(BankRequestManager.appContext, ActivityAccountDetail.class);
			}
			BankRequestManager.appContext.startActivity(intent);
		}else
			//提示错误信息！
			AppUtil.showAlertWithConfirm(BankRequestManager.appContext, response.messageDescription);
	}
}
