package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityMainMenu;
import com.bridetor.gx.ui.UIBottomTabView;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class StartTest extends AppTestBase {
	@Test
	public void launcherChecksTheVersionAndShowsTheMenuGrid() {
		ActivityLogin login = startApp();
		current(UIBottomTabView.class);
		ViewPager pager = (ViewPager) login.findViewById(R.id.vp);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, login.pageDots.length);
		assertTrue(visibleTexts().containsAll(java.util.Arrays.asList("账户查询", "行内转账", "贷款查询")));
	}

	@Test
	public void anOlderClientIsOfferedTheUpdateOrMadeToTakeIt() {
		server.bank().version = "1.2";
		startApp();
		assertEquals("有1.2版本,是否要更新版本！", dialogMessage());
		// With minVersion also raised, the same 1.2 release turns from an offer into a forced
		// update.
		server.bank().minVersion = "1.1";
		startApp();
		assertEquals("有1.2版本,必须强制更新！", dialogMessage());
	}

	@Test
	public void turningThePhoneKeepsTheAppRunning() {
		startApp();
		tab(1);
		rotate();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(screen() instanceof ActivityMainMenu);
	}
}
