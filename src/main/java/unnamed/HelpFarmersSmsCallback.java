package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class HelpFarmersSmsCallback implements ResultCallback{

	final ActivityHelpFarmers activity;

	public HelpFarmersSmsCallback(ActivityHelpFarmers farmers) {
		activity = farmers;

	}

	@Override
	public void onResponse(ResponseTransferInnerFee response) {

		// Progress is dismissed before branching, so both outcomes close it.
		AppUtil.dismissProgress();

		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityHelpFarmers.contextOf(activity), "短信验证码获取成功", true);

			// On success, the server sequence number and fee plus the current form fields go to
			// ActivityInnerConfirm. The fields are read at this point, so the
			// latest text is sent.
			Intent i = new Intent(ActivityHelpFarmers.contextOf(activity), ActivityInnerConfirm.class);
			Bundle b = new Bundle();
			b.putString("seqNb", response.seqNumber);
			b.putString("fee", response.fee);
			b.putString("payCardAcctNb", activity.payAcctText.getText().toString());
			b.putString("rcvAcct", activity.merchantNumText.getText().toString());
			b.putString("rcvCustNm", activity.gatherNameEdit.getText().toString());
			b.putString("transAmt", activity.transferMoneyEdit.getText().toString());
			b.putString("isSavePyeAcct", activity.saveMerFlag);
			i.putExtras(b);
			activity.startActivityForResult(i, ActivityHelpFarmers.REQUEST_CONFIRM);
		} else{
			AppUtil.showErrorDialog(ActivityHelpFarmers.contextOf(activity), response.messageCode, "提示", response.description);
		}
	}

}
