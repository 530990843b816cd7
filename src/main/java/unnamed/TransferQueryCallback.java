/*
 * Handles the transfer-query reply. On the success code it copies each record into indexed Bundle
 * extras and starts DealTransfer2 for a result; otherwise it shows the reply's code and
 * description in an error dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.DealTransfer2;

/**
 * Reply of the transfer query (MBS0000230) sent by BankRequestManager.sendTransferInfo: opens
 * DealTransfer2 with the first page in the extras it reads.
 */
class TransferQueryCallback implements DealListCallback2 {

	final BankRequestManager owner;

	TransferQueryCallback(BankRequestManager bankrequestmanager) {
		owner = bankrequestmanager;
	}

	@Override
	public void onResponse(TransferQueryResponse response) {
		// Runs before the branch, so the progress indicator closes on success and error alike.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Bundle bundle = new Bundle();
			DealRecord[] records = response.transactions;
			bundle.putString("balAcct", BankRequestManager.balanceAccount);
			bundle.putString("turnPageTotalQnt", response.turnPageTotalQnt);
			bundle.putString("transStDate", owner.queryBeginDate);
			bundle.putString("transEndDate", owner.queryEndDate);
			// With no records, "length" is left out rather than set to 0.
			if (records != null) {
				bundle.putInt("length", records.length);
				// Each key gets the row index appended, e.g. record 2's amount goes under
				// "tranAmts2"; addMsg is stored under "memo" + i.
				for (int i = 0; i < records.length; i++) {
					bundle.putString("tranDts" + i, records[i].tranDt);
					bundle.putString("pyeAcctNbs" + i, records[i].pyeAcctNb);
					bundle.putString("pyeNms" + i, records[i].pyeNm);
					bundle.putString("tranAmts" + i, records[i].tranAmt);
					bundle.putString("tramways" + i, records[i].tramway);
					bundle.putString("tranSts" + i, records[i].tranSt);
					bundle.putString("tranSttCds" + i, records[i].tranSttCd);
					bundle.putString("fees" + i, records[i].fee);
					bundle.putString("rcvAcctSvcrs" + i, records[i].rcvAcctSvcr);
					bundle.putString("openBrchNms" + i, records[i].openBrchNm);
					bundle.putString("memo" + i, records[i].addMsg);
				}
			}
			// BankRequestManager.appContext must be an Activity, since it is cast for
			// startActivityForResult with request code 0x000a (10).
			Intent intent = new Intent(BankRequestManager.appContext, DealTransfer2.class);
			intent.putExtras(bundle);
			((Activity) BankRequestManager.appContext).startActivityForResult(intent, 0x000a);
		} else {
			AppUtil.showErrorDialog(BankRequestManager.appContext,
					response.messageCode, "提示", response.msgDesc);
		}
	}
}
