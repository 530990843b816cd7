/*
 * Turns the reply to a same-name transfer into the next step, after dismissing the progress
 * indicator. The zero code opens ActivityInnerTransferOK with request code 1, carrying payer,
 * payee, amount and fee read from the confirm screen's views. Code 800005 opens
 * ActivityTransTimeOut with code 3. Code 401 stays on this screen with an error dialog. Any other
 * code opens ActivityInnerTransferFail with code 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;

public class SameNameConfirmResultHandler implements TransferCallback2{
	final ActivitySameNameConfirm activity;
	
	public SameNameConfirmResultHandler(ActivitySameNameConfirm activity){
		this.activity=activity;
	}
	@Override
	public void onResponse(TransferResponse response) {
		AppUtil.dismissProgress();
		if(response.messageCode.equals(ResponseHandlers.zeroCode)){
			Intent intent=new Intent();
			intent.setClass(ActivitySameNameConfirm.getActivityContext(activity),ActivityInnerTransferOK.class);	
			Bundle bundle=new Bundle();
			// These values are read from the confirm screen at reply time, not from the reply.
			bundle.putString("payCardAcctNb", activity.payAccountView.getText().toString());
			bundle.putString("rcvAcct", activity.recvAccountView.getText().toString());
			bundle.putString("transAmt", activity.amountView.getText().toString());
			bundle.putString("fee",activity.feeView.getText().toString());
			bundle.putInt("success_msg", 1);//标识转账成功
			bundle.putInt("same", 1);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
			
		}else if(response.messageCode.equals("800005")){
			Intent intent=new Intent(ActivitySameNameConfirm.getActivityContext(activity),ActivityTransTimeOut.class);
			Bundle bundle=new Bundle();
			bundle.putInt("timeout_msg", 5);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
		}else if(response.messageCode.equals("401")){
			// Unlike the other branches, 401 shows the reply's msgDesc in a dialog and starts no
			// new screen.
			AppUtil.showErrorDialog(ActivitySameNameConfirm.getActivityContext(activity), response.messageCode,"提示",response.msgDesc);
		}else{
			Intent intent=new Intent(ActivitySameNameConfirm.getActivityContext(activity),ActivityInnerTransferFail.class);
			Bundle bundle=new Bundle();
			bundle.putString("failmsg", response.msgDesc);	
			bundle.putInt("fail_msg", 5);//标识转账失败
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
		}
	}
}
