/*
 * Routes the reply to a loss report to one of three result screens, each started with request code
 * 10. The zero code opens ActivityLossOK, code 800005 opens ActivityLossTimeOut, and any other
 * code opens ActivityLossFail. Each screen receives the reply's description, under title, msg or
 * failmsg respectively.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.Loss.ActivityLossFail;
import com.bridetor.gx.ui.Loss.ActivityLossOK;
import com.bridetor.gx.ui.Loss.ActivityLossTimeOut;
import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class LossApplyResultHandler implements ActionCallback {

	final ManageLossAccount activity;
	
	public LossApplyResultHandler(ManageLossAccount activity){
		this.activity=activity;
	}

	@Override
	public void onResponse(AccountLossResponse response) {
		AppUtil.dismissProgress();
		String msgDes = response.messageDescription;
		if(response.messageCode.equals(ResponseHandlers.zeroCode)){
			Intent loss=new Intent(activity.context,ActivityLossOK.class);
			Bundle bundle=new Bundle();
			// The account number is read from the form's view, while the loss number comes from
			// the reply.
			bundle.putString("lossAcct", activity.accountNumberView.getText().toString());
			bundle.putString("lossNb", response.lostNumber);
			bundle.putString("title", msgDes);
			loss.putExtras(bundle);
			loss.putExtras(bundle);
			activity.startActivityForResult(loss, 10);
		}else if(response.messageCode.equals("800005")){
			Bundle bundle=new Bundle();
			bundle.putString("msg", response.messageDescription);
			Intent intent = new Intent(activity.context,ActivityLossTimeOut.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		}else{
			Intent i=new Intent(activity.context,ActivityLossFail.class);
			Bundle bundle=new Bundle();
			bundle.putString("failmsg",msgDes);
			i.putExtras(bundle);
			activity.startActivityForResult(i, 10);
		}		
		
	}
}
