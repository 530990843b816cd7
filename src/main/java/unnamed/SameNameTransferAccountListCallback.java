/*
 * Handles the account list reply in the same-name transfer flow. On success it packs the accounts
 * into a Bundle and opens ActivityInnerSearch for result with request code 1; on failure it shows
 * the server error. When the activity is in mode 1 and a payer account has already been chosen,
 * that account is left out of the list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

import java.util.Vector;

/** 同名转账中查询账号列表的回调 */
public class SameNameTransferAccountListCallback implements AccountListCallback2 {
	/** activity */
	final ActivitySameNameTransfer activity;

	public SameNameTransferAccountListCallback(ActivitySameNameTransfer activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		// Closes the progress dialog first, on success and error alike.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent i = new Intent();
			Bundle b = new Bundle();

			StringBundle[] array = response.accountItems;
			// A single account leaves nothing else to pick, so only an alert is shown and no
			// screen opens.
			if (array.length == 1) {
				AppUtil.showAlertWithConfirm(ActivitySameNameTransfer.getActivityContext(activity), "您没有下挂其他账户，请先下挂");
			} else {
				b.putInt("flag_transfer", 5);
				// 已选付款账户时，从列表中去掉该账户
				if (activity.mode == 1 && !ActivitySameNameTransfer.defaultPayerHint.equals("请选择付款账户")) {
					// Copies all items into a Vector, removes the first one whose account number
					// equals the chosen payer, and copies the rest back into an array one shorter.
					Vector vect = new Vector();
					for (int j = 0; j < array.length; j++) {
						vect.addElement(array[j]);
					}
					for (int j = 0; j < array.length; j++) {
						if (array[j].first.equals(ActivitySameNameTransfer.defaultPayerHint)) {
							vect.removeElementAt(j);
							array = new StringBundle[vect.size()];
							vect.copyInto(array);
							break;
						}
					}
				}

				// Each account is written under indexed keys such as acct0 and acctTypNm0, and
				// length holds the count; field fourth goes to acctTyp and fifth to openBrchNm.
				for (int j = 0; j < array.length; j++) {
					b.putString("acct" + j, array[j].first);
					b.putString("acctTypNm" + j, array[j].second);
					b.putString("acctStat" + j, array[j].third);
					b.putString("openBrchNm" + j, array[j].fifth);
					b.putString("acctTyp" + j, array[j].fourth);
				}
				b.putInt("length", array.length);

				i.putExtras(b);
				i.setClass(ActivitySameNameTransfer.getActivityContext(activity), ActivityInnerSearch.class);
				activity.startActivityForResult(i, 1);
			}
		} else {
			AppUtil.showErrorDialog(ActivitySameNameTransfer.getActivityContext(activity), response.messageCode, "提示",
					response.messageDescription);
		}
	}

}
