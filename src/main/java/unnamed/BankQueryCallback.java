/*
 * Handles one page of a branch query. On a success code, each returned branch is copied into a new
 * AccountDetail and appended to the activity's pty list. The page size then picks a paging message
 * for the UI handler, and the running list size is compared with the reported total. Any other
 * message code only dismisses the progress indicator.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.ActivityBankData2;

public class BankQueryCallback implements BankListCallback{
	final ActivityBankData2 activity;

	public BankQueryCallback(ActivityBankData2 activityBankData2) {
		this.activity=activityBankData2;
	}

	@Override
	public void onResponse(ResponseAccountList result) {
		AppUtil.dismissProgress();
		if(result.messageCode.equals(ResponseHandlers.zeroCode)) {
			String total = result.turnPageTotal;
			AccountDetail[] accounts = result.branches;
			if(accounts != null && accounts.length > 0) {
				for(int i=0; i<accounts.length; i++) {
					AccountDetail account = new AccountDetail();
					account.ptyId = accounts[i].ptyId;
					account.ptyNm = accounts[i].ptyNm;
					ActivityBankData2.getPtyList(activity).add(account);
				}
		    }
		    AppUtil.log("banks.size()--"+ActivityBankData2.getPtyList(activity).size());
	        AppUtil.log("total--"+total);
	        // Ten rows send message 1, one to nine rows send message 2, and zero or null rows send
	        // nothing.
	        if(accounts != null && accounts.length == Integer.parseInt("10")){
	        	  Message msg = ActivityBankData2.getUiHandler(activity).obtainMessage(1);
	              ActivityBankData2.getUiHandler(activity).sendMessage(msg);
	        }else if(accounts != null && accounts.length < Integer.parseInt("10") && accounts.length > 0){
	        	Message msg = ActivityBankData2.getUiHandler(activity).obtainMessage(2);
	            ActivityBankData2.getUiHandler(activity).sendMessage(msg);
	        }
	        /*
	         * 查询结果等于总数，隐藏“下一页”
	         * */
	        if(ActivityBankData2.getPtyList(activity).size()==Integer.parseInt(total)){
	        	// Example: a total of 23 arrives as pages of 10, 10 and 3, and after the third
	        	// page the list holds 23 and the button is hidden. The total must parse as an int,
	        	// or parseInt throws NumberFormatException.
	        	activity.moreButton.setVisibility(View.GONE);
	        }
		}
		
	}

}
