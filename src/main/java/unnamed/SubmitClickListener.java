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
    	if(!CommonUtils.isDoubleClick()){
    		// A cancelable progress dialog is shown before the request is sent. The result goes to
    		// the activity's callback.
    		CommonUtils.showCancelableProgress(activity.context);
            AcctSwitchRequest request = new AcctSwitchRequest();
            // flag is sent as the string "false".
            request.flag = "false";
            RequestTaskManager.getInstance().execute30(request, activity.callback);
    	}
    	
    }
}
