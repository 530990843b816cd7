/*
 * Dispatches messages against the FragmentActivity it was built with: what 2 calls o() then g() on
 * the activity's d, what 1 calls a(false) only while g is true, and any other code goes to
 * Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class ActivityMessageHandler extends Handler {
	final FragmentActivity activity;
	
    public ActivityMessageHandler(FragmentActivity activity){
    	super();
    	this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        switch(msg.what)
        { 
            case 2:
				activity.d.o();
				activity.d.g();
				break;
			case 1:
				if (activity.g)
					activity.a(false);
				break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
