/*
 * Handles the sub-account query reply for the regular-deposit screen. On the success code with a
 * non-empty list, it keeps only the 周周乐 sub-accounts or only the others, depending on the mbr6100
 * flag and the notice type. It passes the kept ones as numbered bundle keys to the child-account
 * screen, started with AppUtil.REQUEST_CODE. A missing or empty list, a failure code, or no 周周乐
 * match in that mode each end in an error dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckChild;

import java.util.Vector;

/**
 * Opens the child-account screen after filtering the returned sub-accounts.
 */
public class SubAccountCallback implements TransferCallback {
   final ActivityFinancialRegularEntire activity;
    
   public SubAccountCallback(ActivityFinancialRegularEntire activity){
        this.activity = activity;
    }
    
	@Override
	public void onResponse(ResponseSubAccount response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			ChildAccount[] infos = response.subAccounts;
			if (infos != null && infos.length > 0) {
				AppUtil.log("infos" + infos.length);
				Bundle bundle = new Bundle();
				// The account selected on the parent screen is passed along as "balAcct".
				bundle.putString("balAcct", activity.selectedAccount);
				
				Vector<ChildAccount> sonAccounts = new Vector<ChildAccount>();
				// With the weekly product enabled and notice type 1, only "周周乐" sub-accounts are kept; otherwise they are excluded
				if (activity.myApplication.activityStack.mbr6100 && activity.noticeType == 1) {
					for (int i = 0; i < infos.length; i++) {
						if (infos[i].savePeriod.equals("周周乐")) {
							sonAccounts.add(infos[i]);
						}
					}
				} else {
					for (int i = 0; i < infos.length; i++) {
						if (!infos[i].savePeriod.equals("周周乐")) {
							sonAccounts.add(infos[i]);
						} 
					}
				}
				
				// Only the 周周乐-only mode reports an empty filtered list. In the other mode an
				// empty result still opens the child screen with "length" 0.
				if (activity.myApplication.activityStack.mbr6100 && sonAccounts.size() == 0 && activity.noticeType == 1) {
					AppUtil.showErrorDialog(ActivityFinancialRegularEntire.contextOf(activity), response.messageCode, "提示", "该账户下无周周乐账户");
				} else {
					// Sub-account i is written under keys ending in i, for example "acctKind0" and
					// "bal0" for the first one. Its savePeriod goes under "sonAccountNumber" + i.
					for (int i = 0; i < sonAccounts.size(); i++) {
						bundle.putString("acctKind" + i, sonAccounts.get(i).acctTyp);
						bundle.putString("openDt" + i, sonAccounts.get(i).openDt);
						bundle.putString("dueDt" + i, sonAccounts.get(i).dueDt);
						bundle.putString("bal" + i, sonAccounts.get(i).bal);
						bundle.putString("sonAccountNumber"+i, sonAccounts.get(i).savePeriod);
						bundle.putString("acctStt" + i, sonAccounts.get(i).acctStat);
						bundle.putString("acctSub" + i, sonAccounts.get(i).subAcct);
						bundle.putString("avlBal" + i, sonAccounts.get(i).avlBal);
						bundle.putString("acctRate" + i, sonAccounts.get(i).intrstRate);
					}
					
					bundle.putInt("length", sonAccounts.size());
					// The notice type is forwarded as "notice" next to the count, so the child
					// screen gets the value that drove the filtering.
					bundle.putInt("notice",activity.noticeType);
					
					intent.setClass(ActivityFinancialRegularEntire.contextOf(activity), ActivityFinancialRegularEntireCheckChild.class);
					intent.putExtras(bundle);
					activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
				}
			} else {
				AppUtil.showErrorDialog(ActivityFinancialRegularEntire.contextOf(activity), response.messageCode, "提示", "该账户下无子账户");
			}
		} else {
			AppUtil.showErrorDialog(ActivityFinancialRegularEntire.contextOf(activity), response.messageCode, "提示", response.description);
		}
	}
}
