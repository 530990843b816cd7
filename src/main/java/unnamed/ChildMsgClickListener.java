/*
 * On a click that is not a repeat, asks BankRequestManager to query account info for the number
 * shown on the account menu. The call passes an empty second argument and names the child-message
 * screen class.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountMenu;
import com.bridetor.gx.ui.ActivityChildMsg;

/**
 * 子账户信息
 * 
 */
public class ChildMsgClickListener implements View.OnClickListener
{

    final ActivityAccountMenu activity;

    public ChildMsgClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		String acct = activity.accountNumView.getText().toString();
            BankRequestManager.getInstance(activity.context).queryAccountInfo(acct, "",
                    ActivityChildMsg.class);
    	}
    	
    }
}
