/*
 * Keeps one static, process-wide list of activities that screens add and remove themselves from,
 * so finishAll can close every listed screen in one pass.
 */
package unnamed;

import android.app.Activity;

import com.bridetor.gx.ui.ActivityLogin;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack2 {
    private static List activities = new ArrayList<>();


    public static void finishAll() {
        for (Activity activity : (List<Activity>)activities) {
            // Login activities are skipped and stay open.
            if (activity instanceof ActivityLogin) {

            } else {
                activity.finish();
            }
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void addActivity(Activity activity) {
            activities.add(activity);
    }
}
