/*
 * On a click that is not a repeat, shows a cancelable progress dialog and runs an account list
 * request with filter "false" through RequestTaskManager, sending the reply to the activity's
 * callback.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountManageFirst;

public class SubmitClickListener  implements View.OnClickListener
{
    final ActivityAccountManageFirst activity;

    public SubmitClickListener(ActivityAccountManageFirst activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		AppUtil.showCancelableProgress(activity.context);
            AccountListRequest request = new AccountListRequest();
            request.filter = "false";
            RequestTaskManager.getInstance().execute(request, activity.callback);
    	}
    	
    }
}
