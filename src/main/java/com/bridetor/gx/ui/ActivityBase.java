/*
 * Base activity for the app's screens, with shared lifecycle handling. On create it makes sure the
 * parsed configuration exists: if the application object holds none, it reads config1.xml from
 * assets, parses it, and stores the result both on the application and in AppConfig.context. On
 * each resume it records the activity in ActivityLogo.currentActivity, clears AppUtil.dismissed
 * and hides the soft keyboard. The other lifecycle overrides only log.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.util.MyApplication;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.ConfigParser;

public class ActivityBase extends Activity {
	public static String defaultText = "";
	public static boolean isFlagSet;
	public MyApplication myApplication;

	public ActivityBase() {
		super();
	}

	/**
	 * Bundle is optional; the activity is always started with request code 10, the same code
	 * ActivityBankType uses for its search.
	 */
	public void startActivityWithBundle(Context packageContext,	Class<?> cls, Bundle bundle) {
		Intent intent = new Intent();
		if(bundle!=null){
			intent.putExtras(bundle);
		}
		intent.setClass(packageContext, cls);
		startActivityForResult(intent, 10);
	}

	public void hideKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus returns null when no view has focus; the exception that follows is
			// swallowed, so the call then does nothing.
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS); 
		} catch (Exception e) {}
	}

	public void loadConfig(){
		String xml = AppUtil.readAssetText(this, "config1.xml");
		myApplication = (MyApplication) this.getApplicationContext();
		myApplication.activityStack = ConfigParser.parseConfig(xml);
		AppConfig.context = myApplication.activityStack;
		AppUtil.log("setConfig");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		myApplication = (MyApplication) this.getApplicationContext();
		AppUtil.log("myApplication.configInfo"+myApplication.activityStack);
		// The configuration lives on the application object, so it is parsed once per process and
		// not again for each screen.
		if(myApplication.activityStack==null){
			loadConfig();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		AppUtil.log("onDestroy");
	}

	protected void onPause() {
		super.onPause();
		AppUtil.log("onPause");
	}

	protected void onRestart() {
		super.onRestart();
		AppUtil.log("onRestart");
	}

	protected void onResume() {
		super.onResume();
		ActivityLogo.currentActivity = this;
		AppUtil.log("ActivityLogo.activity "+ActivityLogo.currentActivity);
		// Clearing this flag re-enables one-shot actions such as the OK button in
		// ActivityChangePassword after the screen comes back to the foreground.
		AppUtil.dismissed = false;
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); 
		} catch (Exception e) {}

		AppUtil.log("onResume");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void onStart() {
		super.onStart();
		AppUtil.log("onStart");
	}

	protected void onStop() {
		super.onStop();
		AppUtil.log("onStop");
	}

}
