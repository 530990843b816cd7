/*
 * Shows a grid menu built from two parallel static arrays of labels and icons, sends item taps to
 * a shared click listener, and asks for confirmation before leaving on Back. onCreate inflates the
 * layout, stores this activity in the static instance field and fills the grid, and onResume
 * stores it again. When the activity is finishing, onDestroy ends the whole process.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.DialogCancelListener2;
import unnamed.ExitConfirmListener2;
import unnamed.ServiceMenuItemClickListener;

public class ActivityMainMenu extends ActivityBase {
	public static final String EXTRA_PACKAGE_NAME = "PackageName";
	public static final String EXTRA_PARAMETER = "Parameter";
	/**
	 * Parallel to menuIcons: index i of each array forms one grid cell. menuIcons must be at least
	 * as long as this array, or populateMenu throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] menuTexts = { "客户服务"};

	public static final int[] menuIcons = { R.drawable.main_menu_14
	};

	public static ActivityMainMenu instance = null;

	public Context context = this;
	public ArrayList menuItems;

	public void populateMenu() {
		menuItems = new ArrayList();

		for (int i = 0; i < menuTexts.length; ++i) {
			// Each map's keys must match the from-array passed to SimpleAdapter below, which binds
			// ItemImage to R.id.ItemImage and ItemText to R.id.ItemText.
			HashMap item = new HashMap();
			item.put("ItemImage", menuIcons[i]);
			item.put("ItemText", menuTexts[i]);
			menuItems.add(item);
		}

		// The row layout depends on the member code in AppConfig.context: the code "2400" selects
		// menu_item_jl, and any other value selects menu_item.
		SimpleAdapter adapter = new SimpleAdapter(this, menuItems,
				AppConfig.context.mbrCode.equals("2400")?R.layout.menu_item_jl : R.layout.menu_item, new String[] { "ItemImage",
						"ItemText" }, new int[] { R.id.ItemImage, R.id.ItemText});

		gridMenu.setAdapter(adapter);
		gridMenu.setOnItemClickListener(new ServiceMenuItemClickListener(this));
		
		Log.w("Test", "HEIGHT_SCREEN = "+AppUtil.counter);
		Log.w("Test", "WIDTH_SCREEN = "+AppUtil.screenWidth);
		// AppUtil.counter is the value logged as the screen height. Below 480 the grid gets 10 px
		// vertical spacing; otherwise it keeps the spacing from the layout.
		if(AppUtil.counter<480){
			gridMenu.setVerticalSpacing(10);
		}

	}
	
	GridView gridMenu;
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any child activity that returns RESULT_OK closes this menu as well.
		if (resultCode == Activity.RESULT_OK) {
			finish();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		// Publishes the running activity through the static field so other classes can reach it;
		// onResume repeats this.
		instance = ActivityMainMenu.this;
	
		gridMenu = (GridView)findViewById(R.id.GridMenu);
		populateMenu();
	}

	public static final int MENU_ID_SIX = 6;
	public static final int MENU_ID_THREE = 3;
	public static final int ITEM_COUNT_LEGACY_ID = 7;
	public static final int MENU_ID_MAX = 8;

	protected void onDestroy() {
		super.onDestroy();	
		// Only a real finish, not a configuration change, ends the process. killProcess runs after
		// super.onDestroy so the activity's own teardown completes first.
		if (isFinishing())
			android.os.Process.killProcess(android.os.Process.myPid());
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean success = true;
		// Back never closes the activity directly. It shows a confirm dialog whose two buttons are
		// handled by the two listeners, and the key is reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(ActivityMainMenu.this)
					.setTitle("您确定退出应用程序吗？")
					.setNegativeButton("取消", new DialogCancelListener2(this))
					.setPositiveButton("确定", new ExitConfirmListener2(this))
					.show();
		} else {
			success = super.onKeyDown(keyCode, event);
		}
		return success;
	}

	protected void onResume() {
		AppUtil.log("ActivityAssitant onResume");
		super.onResume();
		instance = ActivityMainMenu.this;
	}
}
