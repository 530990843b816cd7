/*
 * Reacts to a removal reply. On the zero code it shows a success toast and then calls
 * requestSwitchOff on the activity. Any other code shows an error dialog with the reply's
 * description.
 */
package unnamed;

import com.bridetor.gx.ui.ManageRemoveAccount;

public class RemoveAccountResultHandler implements RemoveAccountCallback {

	final ManageRemoveAccount activity;
	
	public RemoveAccountResultHandler(ManageRemoveAccount activity){
		this.activity=activity;
	}
	@Override
	public void onResponse(AccountDelResponse response) {
		if(response.messageCode.equals(ResponseHandlers.zeroCode)){
			AppUtil.showToast(this.activity.context, "删除下挂账户成功", true);	
			activity.requestSwitchOff();
		}else{
			String msgDesc=response.messageDescription;
			AppUtil.showErrorDialog(activity.context, response.messageCode,"提示",msgDesc);
		}
	}
}
