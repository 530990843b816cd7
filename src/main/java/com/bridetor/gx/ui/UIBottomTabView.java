/*
 * Hosts a two-tab bottom bar; the first tab runs ActivityLogin and the second runs
 * ActivityMainMenu, each with an icon and an empty label. initTabs adds the tabs, trims the host's
 * bottom padding by an amount chosen from the screen height, and styles each tab's background,
 * height and title. onTabChanged then swaps both icons so that the selected tab shows a different
 * drawable. tabHost is static, so the host of the most recently initialised instance can be
 * reached from anywhere.
 */
package com.bridetor.gx.ui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;

public class UIBottomTabView extends TabActivity implements
		OnTabChangeListener {
	/**
	 * Static, and reassigned each time initTabs runs.
	 */
	public static TabHost tabHost;
	public TabWidget tabWidget;
	public final static String ASSISTANT_TAB_TAG = "AssistantTab";
	public final static String BANK_TAB_TAG = "bankTab";
	/**
	 * Indexes passed to setCurrentTab; onTabChanged uses child indexes 0 and 1 directly.
	 */
	public final static int TAB_ASSISTANT = 0;
	public final static int TAB_BANK = 1;
	public final static int TAB_THIRD = 2;
	public final static int TAB_FOURTH = 3;
	protected static final int TAB_COUNT = 5;

	/**
	 * Only exact heights match: 854 gives 10, 800 gives 8 and 320 gives 2, while 480 or any other
	 * height gives 5. For example, a 1280-pixel-high screen gets 5.
	 */
	public static int getTabBottomPadding(Context context) {
		DisplayMetrics dis = new DisplayMetrics();
		dis = context.getResources().getDisplayMetrics();
		int paddingBottom = 5;
		if (dis.heightPixels == 854) {
			paddingBottom = 10;
		}else if(dis.heightPixels==320){
			paddingBottom = 2;
		}
		else if(dis.heightPixels==480){
			paddingBottom = 5;
		}
		else if(dis.heightPixels==800){
			paddingBottom = 8;
		}
		else {
			paddingBottom = 5;
		}
		return paddingBottom;
	}

	protected void initTabs() {
		// Needs a TabHost with android.R.id.tabhost in the layout that onCreate sets before
		// calling this.
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabWidget = tabHost.getTabWidget();
		LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.bottom_tabview, tabHost.getTabContentView(), false);

		
		// The order of addTab fixes the child indexes: ASSISTANT_TAB_TAG is child 0 and
		// BANK_TAB_TAG is child 1, which onTabChanged relies on.
		tabHost.addTab(tabHost.newTabSpec(ASSISTANT_TAB_TAG)
				.setIndicator("", this.getResources().getDrawable(R.drawable.tab_bank_1))
				.setContent(new Intent(this, ActivityLogin.class)));
		
		tabHost.addTab(tabHost.newTabSpec(BANK_TAB_TAG)
				.setIndicator("", this.getResources().getDrawable(R.drawable.tab_bank_02))
				.setContent(new Intent(this, ActivityMainMenu.class)));
		
		tabHost.setCurrentTab(TAB_ASSISTANT);

		// Only the bottom padding changes, reduced by the height-based amount; for example, an
		// 800-pixel screen with bottom padding 0 ends at -8.
		tabHost.setPadding(tabHost.getPaddingLeft(), tabHost.getPaddingTop(),
				tabHost.getPaddingRight(), tabHost.getPaddingBottom()
						- getTabBottomPadding(this));		

		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View selectTab = tabWidget.getChildAt(i);
			
			selectTab.setBackgroundResource(R.drawable.tab_indicator);
			
			LayoutParams params = selectTab.getLayoutParams();
			// Integer division of AppUtil.counter by 9: a value of 900 gives 100-pixel tabs, and
			// any value below 9 gives 0.
			params.height = AppUtil.counter/9;		
			
			int colorId = R.color.tab_font_selector;
			// Parsed again for each tab, so every title gets its own ColorStateList.
			XmlResourceParser xrp = getResources().getXml(colorId);
			try {
				ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);
				TextView tv = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
				// The cast assumes the title's parent is a RelativeLayout. A failed cast, a
				// missing title or a parse error is caught below, leaving only that tab's title
				// unstyled while the loop goes on.
				RelativeLayout.LayoutParams relativeLP = (RelativeLayout.LayoutParams) tv.getLayoutParams();
				// Passing 0 removes the bottom alignment so that CENTER_IN_PARENT alone places the
				// title.
				relativeLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
				relativeLP.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
				// The one-argument setTextSize measures in scaled pixels.
				tv.setTextSize(18);
				tv.setGravity(Gravity.CENTER);
				tv.setTextColor(csl);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		
		// Registered after setup, so the addTab and setCurrentTab calls above do not reach
		// onTabChanged; the first icons are the ones given to setIndicator.
		tabHost.setOnTabChangedListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bottom_tabview);
		initTabs();
		getLayoutInflater();
	}

	@Override
	public void onTabChanged(String tabId) {

		// Any tag other than ASSISTANT_TAB_TAG is handled as the bank tab. When the first tab is
		// selected, it shows tab_bank_1 and the second shows tab_bank_02; otherwise the second
		// shows tab_bank_2 and the first shows tab_bank_01.
		if (tabId.equals(ASSISTANT_TAB_TAG)) {
			ImageView iv = (ImageView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.icon);
			iv.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_1));
			iv = (ImageView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon);
			iv.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_02));			
		} else  {
			ImageView iv = (ImageView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon);
			iv.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_2));
			iv = (ImageView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.icon);
			iv.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_01));
		} 
	}

}
