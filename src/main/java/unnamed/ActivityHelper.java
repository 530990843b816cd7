/*
 * Static helpers that forward to Activity: one invalidates the options menu so it is rebuilt, the
 * other passes dump arguments straight to Activity.dump.
 */
package unnamed;

import android.app.Activity;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityHelper
{
    ActivityHelper()
    {
    }

    public static void refreshOptionsMenu(Activity activity)
    {
        activity.invalidateOptionsMenu();
    }
    
    static void dumpActivity(Activity activity,String s,FileDescriptor fd,PrintWriter writer,String as[])
    {
        activity.dump(s, fd, writer, as);
    }
}
