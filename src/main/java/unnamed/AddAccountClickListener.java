/*
 * Opens the new-account screen from the account management screen with request code 10, ignoring
 * any click that AppUtil.isDoubleClick reports as a repeat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.ActivityAccountManage;
import com.bridetor.gx.ui.ActivityNewAccount;

public class AddAccountClickListener implements View.OnClickListener
{
    final ActivityAccountManage activity;

    public AddAccountClickListener(ActivityAccountManage activity)
    {
        this.activity = activity;
    }

	public void onClick(View arg0)
    {
    	if(!AppUtil.isDoubleClick()){
    		Intent intent = new Intent(activity.getHostContext(), ActivityNewAccount.class);
            activity.startActivityForResult(intent, 10);
    	}
    }

}
