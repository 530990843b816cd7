/*
 * Turns an account list reply into a list screen. On the success code each account item becomes
 * index-suffixed bundle keys, plus a count and the transfer flag stored by queryAccountList. The
 * screen chosen by BankRequestManager.targetClass is then started for result with request code
 * 0x000a. Other codes open an error dialog with the reply's code and description.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountManage;
import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

/**
 * 查询账户列表的响应监听
 *
 */
class AccountListCallback implements AccountListCallback2 {

	final BankRequestManager owner;

	AccountListCallback(BankRequestManager bankrequestmanager) {
		super();
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle mBundle = new Bundle();
			// A null item array leaves the bundle empty, so neither "length" nor "flag_transfer"
			// is written.
			StringBundle[] stringBundles = response.accountItems;
			if (stringBundles != null) {
				// Item i yields keys such as "acct" + i, so three items give "acct0" to "acct2"
				// and a "length" of 3; the fourth field goes to "acctTyp" and the fifth to
				// "openBrchNm".
				for (int i = 0; i < stringBundles.length; i++) {
					// 账号
					mBundle.putString("acct" + i, stringBundles[i].first);
					// 账户类型名称
					mBundle.putString("acctTypNm" + i, stringBundles[i].second);
					// 账户状态
					mBundle.putString("acctStat" + i, stringBundles[i].third);
					// 开户机构名称
					mBundle.putString("openBrchNm" + i, stringBundles[i].fifth);
					// 账户类型
					mBundle.putString("acctTyp" + i, stringBundles[i].fourth);
				}
				// 账户个数
				mBundle.putInt("length", stringBundles.length);
				mBundle.putInt("flag_transfer", BankRequestManager.flagTransfer);
			}
			intent.putExtras(mBundle);
			// Each recognised target opens itself except ActivityFinancialCurrentEntire, which
			// opens ActivityInnerouterAccountList. appContext must be an Activity for the cast
			// used to start for result.
			if(BankRequestManager.targetClass == ActivityAccountInquiry.class)
				intent.setClass(BankRequestManager.appContext, ActivityAccountInquiry.class);
			else if(BankRequestManager.targetClass == ActivityInnerSearch.class)
				intent.setClass(BankRequestManager.appContext, ActivityInnerSearch.class);
			else if(BankRequestManager.targetClass == ActivityAccountManage.class)
				intent.setClass(BankRequestManager.appContext, ActivityAccountManage.class);
			else if(BankRequestManager.targetClass == ActivityFinancialCurrentEntire.class)
				intent.setClass(BankRequestManager.appContext, ActivityInnerouterAccountList.class);
			((Activity)BankRequestManager.appContext).startActivityForResult(intent, 0x000a);	
		}else{
			//错误提示信息 
			AppUtil.showErrorDialog(BankRequestManager.appContext,
					response.messageCode, "提示",
					response.messageDescription);
		}
	}
}
