/*
 * Splash screen. onCreate records the screen width and height in AppUtil, calls loadConfig, then
 * starts VersionCheckTask and keeps the task in RequestTaskManager.currentTask. goToTabView
 * initialises GlobalState, opens UIBottomTabView, sets isFlagSet and finishes this screen.
 * showNotification posts a vibrating notice whose tap opens ActivityNotify.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import com.bridetor.gx.R;

import unnamed.GlobalState;
import unnamed.VersionCallback;
import unnamed.RequestTaskManager;
import unnamed.UpdateCheckCallback;
import unnamed.VersionCheckTask;
import unnamed.AppUtil;

/**
 * 启动画面
 * 
 */
public class ActivityLogo extends ActivityBase {
	/**
	 * 延时
	 */
	public static final long SPLASH_DELAY = 1000;
	public static ActivityLogo instance =null;
	/**
	 * Static fields shared across activities; ActivityLogin shows its connection error dialog on
	 * currentActivity.
	 */
	public static Activity currentActivity = null;
	public static List<Activity> activityList = new ArrayList<Activity>();
	/**
	 * 上下文
	 */
	public Context context = this;
	/**
	 * 版本回调
	 */
	public VersionCallback callback = new UpdateCheckCallback(this);

	/**
	 * 消息通知
	 */
	public void showNotification() {
		// 取得NotificationManager引用
		NotificationManager notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// 设定显示通知
		Notification notify = new Notification(R.drawable.icon, "公告",
				System.currentTimeMillis());

		// The PendingIntent uses request code 0 and no flags, and opens ActivityNotify when the
		// notice is tapped.
		Intent intent = new Intent(context, ActivityNotify.class);
		// 使用getActivity方法来激活的新的Activity，
		PendingIntent contentIntent = PendingIntent
				.getActivity(context, 0, intent, 0);
		notify.setLatestEventInfo(context, "标题", "有新的公告", contentIntent);

		// 设置默认提示方式 ：振动
		notify.defaults = Notification.DEFAULT_VIBRATE;
		// Posting with the fixed id 1 replaces an earlier notice that has the same id.
		notifyMgr.notify(1, notify);
	}

	/**
	 * 转至底部标签栏
	 */
	public void goToTabView() {
		GlobalState.initState(this);
		Intent intent = new Intent(this, UIBottomTabView.class);
		startActivity(intent);
		// 终止当前Activity
		isFlagSet = true;   
		// finish runs after startActivity, so the tab view starts before this screen closes.
		finish();
	}
	
	/**
	 * 创建此Activity
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		// 记录屏幕大小
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		AppUtil.screenWidth = metrics.widthPixels;
		// counter holds the screen height in pixels.
		AppUtil.counter = metrics.heightPixels;

		AppUtil.log("Common.WIDTH_SCREEN =>>>>" + AppUtil.screenWidth);
		AppUtil.log("Common.HEIGHT_SCREEN =>>>>" + AppUtil.counter);

		loadConfig();
		// The version check starts only after loadConfig has run.
		RequestTaskManager.currentTask = new VersionCheckTask(this).execute("");
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
