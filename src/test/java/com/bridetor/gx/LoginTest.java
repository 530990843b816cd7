/*
 * Checks the login form reached by tapping a menu item that needs a session. It covers both login
 * modes, the form's and the server's refusals, the remembered mobile, session expiry, a stopped
 * server and leaving the app. The form, the welcome page and the menu all hang off the same
 * ActivityLogin, so tests keep that instance and read its views after each step. Login state is
 * read from MyApplication.isLoggedIn, and the base class's server is expired or stopped to force
 * failures.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.bridetor.gx.ui.ActivityAccountManageFirst;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawals;
import com.bridetor.gx.util.MyApplication;

import org.junit.Test;

public class LoginTest extends AppTestBase {
	/**
	 * Starts the app and taps a transfer item to bring up the login form without logging in.
	 */
	private ActivityLogin loginForm() {
		ActivityLogin login = startApp();
		tapMenu(login, "行内转账");
		return login;
	}

	@Test
	public void logsInByMobileToTheWelcomePageAndTheWorkingMenu() {
		ActivityLogin login = loginForm();
		type(login, R.id.mobileedit, MOBILE);
		type(login, R.id.passedit, PASSWORD);
		click(login, R.id.loginokBtn);
		assertEquals("张伟", text(login, R.id.welcome_cust));
		assertEquals("塞上江南春常在", text(login, R.id.welcome_cust_msg));
		assertEquals("13", text(login, R.id.welcome_cust_times));
		assertTrue(MyApplication.isLoggedIn);
		// Closing the welcome page leads to the working menu, where an item now opens without
		// another login.
		click(login, R.id.welcome_button);
		tapMenu(login, "账户管理");
		current(ActivityAccountManageFirst.class);
	}

	@Test
	public void logsInByNicknameAndShowsTheBindingNotice() {
		ActivityLogin login = loginForm();
		// textright switches the form to nickname login.
		click(login, R.id.textright);
		type(login, R.id.nickedit, "lina");
		type(login, R.id.nickpassedit, "ln654321");
		click(login, R.id.loginokBtn);
		assertEquals("李娜", text(login, R.id.welcome_cust));
		// This customer also gets a notice dialog after login; only its presence is checked.
		assertTrue(dialogMessage().length() > 0);
	}

	@Test
	public void theFormAndTheServerRefuseWrongInput() {
		ActivityLogin login = loginForm();
		// The empty form fails first on the mobile; each refusal is closed with the negative
		// button, so the next attempt starts with no dialog open.
		click(login, R.id.loginokBtn);
		assertEquals("请输入手机号", dialogMessage());
		dialogButton(AlertDialog.BUTTON_NEGATIVE);
		// Ten digits, one short of a mobile number, are refused by the form.
		type(login, R.id.mobileedit, "1399511234");
		type(login, R.id.passedit, PASSWORD);
		click(login, R.id.loginokBtn);
		assertEquals("请输入有效手机号", dialogMessage());
		dialogButton(AlertDialog.BUTTON_NEGATIVE);
		type(login, R.id.mobileedit, MOBILE);
		// A well-formed password that the server rejects leaves the user logged out.
		type(login, R.id.passedit, "wrong123");
		click(login, R.id.loginokBtn);
		assertEquals("登录密码错误，请重新输入", dialogMessage());
		dialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(MyApplication.isLoggedIn);
		// Switching to nickname mode, an empty nickname is tried first, then one of eleven
		// characters.
		click(login, R.id.textright);
		click(login, R.id.loginokBtn);
		assertEquals("请输入昵称", dialogMessage());
		dialogButton(AlertDialog.BUTTON_NEGATIVE);
		type(login, R.id.nickedit, "一二三四五六七八九十甲");
		type(login, R.id.nickpassedit, PASSWORD);
		click(login, R.id.loginokBtn);
		assertEquals("昵称长度为1-20位字符", dialogMessage());
	}

	@Test
	public void theNextLoginFormIsFilledFromWhatWasRemembered() {
		// The first login remembers the mobile, so the next form opens with it filled in.
		login();
		ActivityLogin login = startApp();
		tapMenu(login, "行内转账");
		assertEquals(MOBILE, text(login, R.id.mobileedit));
		// Tapping the auto-fill control before logging in turns remembering off, so the form after
		// that is empty.
		click(login, R.id.login_phone_Auto);
		type(login, R.id.passedit, PASSWORD);
		click(login, R.id.loginokBtn);
		login = startApp();
		tapMenu(login, "行内转账");
		assertEquals("", text(login, R.id.mobileedit));
	}

	@Test
	public void anExpiredSessionSendsTheUserBackToLogIn() {
		ActivityLogin login = login();
		// Ends every session on the server, so the next request is refused as timed out.
		server.expireAll();
		tapMenu(login, "账户查询");
		assertEquals("尊敬的用户，由于您长时间未操作，需要重新登录！", dialogMessage());
		// Confirming the dialog logs the app out, and the same menu item then shows the login
		// form.
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		assertFalse(MyApplication.isLoggedIn);
		tapMenu(login, "账户查询");
		type(login, R.id.mobileedit, MOBILE);
		type(login, R.id.passedit, PASSWORD);
		click(login, R.id.loginokBtn);
		assertTrue(MyApplication.isLoggedIn);
	}

	@Test
	public void noReplyFromTheServerIsAConnectionError() {
		ActivityLogin login = login();
		// With the server stopped the request gets no reply, and the app reports a connection
		// error.
		server.stop();
		tapMenu(login, "账户查询");
		assertEquals("连接错误，请检查网络！", dialogMessage());
	}

	@Test
	public void theMenuReachesHelpFarmersAndCardlessWithdrawal() {
		ActivityLogin login = login();
		tapMenu(login, "助农取款");
		current(ActivityHelpFarmersMenu.class);
		// Back leaves the help-farmers screen so the menu can be tapped again.
		back();
		tapMenu(login, "无卡取款");
		current(ActivityWithdrawals.class);
	}

	@Test
	public void backOnTheMenuAsksBeforeClosingTheApp() {
		ActivityLogin login = login();
		// Back on the menu raises a confirm dialog whose text is its title, read through
		// Robolectric's shadow; confirming finishes the activity and closes the app.
		back();
		AlertDialog dialog = (AlertDialog) showingDialog();
		assertEquals("您确定退出应用程序吗？", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(login.isFinishing());
		assertTrue(appClosed());
	}
}
