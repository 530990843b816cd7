/*
 * Holds process-wide static state: a current tag and two flags for login and app closing.
 * clearActivityList logs ActivityLogo.activityList and sets both flags to false.
 */
package com.bridetor.gx.util;

import android.app.Activity;
import android.app.Application;

import com.bridetor.gx.ui.ActivityLogo;

import unnamed.ActivityStack;
import unnamed.AppUtil;

public class MyApplication extends Application {

	public static String currentTag;
	public static boolean isLoggedIn = false;
	public static boolean isAppClosing = false;
	public ActivityStack activityStack;

	public static void clearActivityList() {
		AppUtil.log("activityList" + ActivityLogo.activityList);
		isAppClosing = false;
		isLoggedIn = false;
	}

	public static void exitApp() {
	}

	public static void addActivity(Activity activity) {
		
	}
	public static void removeActivity(Activity activity) {
		
	}

}
