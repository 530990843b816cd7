package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 * Unlike the gather list handlers, this also passes each payee's "src" and stops when the list is
 * empty.
 */
public class TransferPayeesResultHandler implements PayeeCallback{

	final ActivityInnerTransfer activity;

	public TransferPayeesResultHandler(ActivityInnerTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onPayeeQueryResult(ResponseCheckPayee responseGatherList) {
		CommonUtils.dismissProgress();

		if (responseGatherList.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo payees[] = responseGatherList.payees;
			if (payees != null && payees.length != 0) {
				CommonUtils.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].acctNb);
					bundle.putString("pyeNm" + i, payees[i].name);
					bundle.putString("pyeOthNm" + i, payees[i].othName);
					bundle.putString("pyeAcctSvcrNm" + i,
							payees[i].acctSvcrNm);	
					bundle.putString("src" + i, payees[i].src);
				}
				bundle.putInt("length", payees.length);
				
			} else if(payees != null && payees.length == 0)
			{
				CommonUtils.showAlertWithConfirm(ActivityInnerTransfer.contextOf(activity), "无收款人信息");
				return;
			}
			intent.putExtras(bundle);
			intent.setClass(ActivityInnerTransfer.contextOf(activity), ActivityInnerGather.class);
			activity.startActivityForResult(intent, 10);
		} else
			CommonUtils.showErrorDialog(ActivityInnerTransfer.contextOf(activity),
					responseGatherList.messageCode, "提示",
					responseGatherList.description);
	}

}
