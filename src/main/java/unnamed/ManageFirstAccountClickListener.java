/*
 * On a click that is not a repeat, asks BankRequestManager for the account list with argument 4,
 * naming the account management screen as the class to show it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountManage;
import com.bridetor.gx.ui.ActivityAccountManageFirst;

public class ManageFirstAccountClickListener implements View.OnClickListener
{
    final ActivityAccountManageFirst activity;

    public ManageFirstAccountClickListener(ActivityAccountManageFirst activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
            BankRequestManager.getInstance(activity.context).queryAccountList(4,
                    ActivityAccountManage.class);
    	}
    }
}
