/*
 * Turns a transaction detail reply into the transaction list screen. On the success code the
 * transactions are stored on the owner's dealItems. When non-empty, they go into a bundle with the
 * page total, the count and the query dates, and ActivityAccountDealList is started for result
 * with request code 0x000a. An empty or null list shows an error dialog with a fixed no-records
 * text; other codes show the reply's description.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountDealList;

class DealListCallback implements TransactionDetailsCallback {

	final BankRequestManager owner;

	DealListCallback(BankRequestManager bankrequestmanager) {
		super();
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(ResponseTransactionDetails response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("balAcct", BankRequestManager.balanceAccount);
			// Stored on the shared manager instance, so it stays set after this callback returns,
			// even when null.
			owner.dealItems = response.transactions;
			if (owner.dealItems!= null && owner.dealItems.length > 0)
			{
				bundle.putString("total", response.turnPageTotal);
				bundle.putInt("length", owner.dealItems.length);
				// startDate and endDate are the values queryDealList stored on the same instance.
				bundle.putString("dealStDate", owner.startDate);
				bundle.putString("dealEndDate", owner.endDate);
				// Item i goes under keys like "bals" + i, so two items give "bals0" and "bals1"
				// and a "length" of 2.
				for (int i = 0; i < owner.dealItems.length; i++) {
					bundle.putString("transChnls" + i,
							owner.dealItems[i].transChannel);// 交易渠道
					bundle.putString("debitAmts" + i,
							owner.dealItems[i].debitAmt);
					bundle.putString("bals" + i, owner.dealItems[i].balance);// 余额
					bundle.putString("memos" + i, owner.dealItems[i].memo);// 摘要解析
					bundle.putString("remarks" + i, owner.dealItems[i].remark);
					bundle.putString("loanCreditFlgs" + i,
							owner.dealItems[i].loanCreditFlg);
					bundle.putString("creditAmts" + i,
							owner.dealItems[i].creditAmt);
					bundle.putString("tranDts" + i, owner.dealItems[i].tranDate);// 交易日期
					bundle.putString("oppoAcct" + i, owner.dealItems[i].oppoAcct);// 对方账号
					bundle.putString("oppoAcctNm" + i,
							owner.dealItems[i].oppoAcctName);// 对方账户
				}
				intent.putExtras(bundle);

				if (BankRequestManager.targetClass == ActivityAccountDealList.class) {
					intent.setClass(BankRequestManager.appContext, ActivityAccountDealList.class);
				}
				((Activity) BankRequestManager.appContext).startActivityForResult(intent, 0x000a);
			} else {
				AppUtil.showErrorDialog(BankRequestManager.appContext,
						response.messageCode, "提示", "无交易明细记录");
			}
		} else {
			// 错误信息提示
			AppUtil.showErrorDialog(BankRequestManager.appContext,
					response.messageCode, "提示",
					response.description);
		}
	}

}
