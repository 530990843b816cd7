/*
 * Walks the settings screens that change what the server holds for the default customer, then
 * checks each change on the server's record and in a later login. openSetting logs in and opens
 * one settings row. loginAgain clears the logged-in flag and starts the app again so the login
 * form appears. Password tests fill whichever tab of the change form is selected and close each
 * refusal with the negative button. The last test opens customer service from the second tab and
 * reads the intents the app sends out.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TabHost;

import com.bridetor.gx.ui.ActivityAbout;
import com.bridetor.gx.ui.ActivityChangePassword;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityMainMenu;
import com.bridetor.gx.ui.ActivityMessage;
import com.bridetor.gx.ui.ActivityNickName;
import com.bridetor.gx.ui.ActivityRelease;
import com.bridetor.gx.ui.ActivitySetting;
import com.bridetor.gx.ui.ActivitySeviceFor;
import com.bridetor.gx.ui.UIBottomTabView;
import com.bridetor.gx.util.MyApplication;


import org.junit.Test;

import stubs.Customer;

/**
 * Settings (password, nickname, reserved message, unbind, about) and customer service.
 */
public class SettingsTest extends AppTestBase {

	/**
	 * The server's record for the default customer, read to confirm that changes were saved.
	 */
	Customer customer() {
		return server.bank().customer(MOBILE);
	}

	/** Logs in, taps 设置 and opens the row with this id. */
	void openSetting(int row) {
		tapMenu(login(), "设置");
		click(current(ActivitySetting.class), row);
	}

	/** A later start of the app: taps a menu icon and logs in, leaving the welcome page open. */
	ActivityLogin loginAgain(boolean byNick, String name, String password) {
		// Cleared so the menu tap brings up the login form again.
		MyApplication.isLoggedIn = false;
		ActivityLogin login = startApp();
		tapMenu(login, "账户查询");
		if (byNick) {
			click(login, R.id.textright);
			type(login, R.id.nickedit, name);
			type(login, R.id.nickpassedit, password);
		} else {
			type(login, R.id.mobileedit, name);
			type(login, R.id.passedit, password);
		}
		click(login, R.id.loginokBtn);
		return login;
	}

	void changePassword(String oldPwd, String newPwd, String again) {
		ActivityChangePassword cp = current(ActivityChangePassword.class);
		// Tab 1 holds the trade password, and any other tab fills the login-password fields.
		boolean trade = ((TabHost) cp.findViewById(R.id.PasswordChange_tab)).getCurrentTab() == 1;
		type(cp, trade ? R.id.oldJYedit : R.id.oldDLedit, oldPwd);
		type(cp, trade ? R.id.newJYedit : R.id.newDLedit, newPwd);
		type(cp, trade ? R.id.TnewJYedit : R.id.TnewDLedit, again);
		click(cp, R.id.okBtn);
	}

	/** Fills the form, checks the message shown and closes it. */
	void expectCheck(String oldPwd, String newPwd, String again, String message) {
		changePassword(oldPwd, newPwd, again);
		assertEquals(message, dialogMessage());
		// Closing with the negative button leaves the form open for the next check.
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
	}

	@Test
	public void changeLoginPasswordThenTheNextLoginNeedsIt() {
		openSetting(R.id.passwordchang);
		String before = customer().loginPwd;
		changePassword(PASSWORD, "nx2468ab", "nx2468ab");
		assertEquals("修改密码成功", toast());
		current(ActivitySetting.class);
		// Only inequality is checked, not the form in which the password is stored.
		assertNotEquals(before, customer().loginPwd);

		// The old password now fails, while the new one reaches the welcome page.
		loginAgain(false, MOBILE, PASSWORD);
		assertEquals("登录密码错误，请重新输入", dialogMessage());
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		ActivityLogin login = loginAgain(false, MOBILE, "nx2468ab");
		assertEquals("张伟", text(login, R.id.welcome_cust));
	}

	@Test
	public void changeTradePassword() {
		openSetting(R.id.passwordchang);
		tab(1);
		String loginPwd = customer().loginPwd, before = customer().payPwd;
		changePassword(PAY_PASSWORD, "802413", "802413");
		assertEquals("修改密码成功", toast());
		assertNotEquals(before, customer().payPwd);
		// Changing the trade password leaves the login password untouched.
		assertEquals(loginPwd, customer().loginPwd);
	}

	@Test
	public void passwordFormChecksAndServerRefusal() {
		openSetting(R.id.passwordchang);
		expectCheck("", "nx2468ab", "nx2468ab", "请输入原登录密码");
		// Five and then fifteen characters fall outside 6 to 12; after that, reusing the old
		// password, six equal characters, six consecutive characters and a mismatched repeat are
		// each refused.
		expectCheck("12345", "nx2468ab", "nx2468ab", "原登录密码长度必须为6-12位");
		expectCheck(PASSWORD, "", "", "请输入新登录密码");
		expectCheck(PASSWORD, "nx2468ab1234567", "nx2468ab1234567", "新登录密码长度必须为6-12位");
		expectCheck(PASSWORD, PASSWORD, PASSWORD, "新密码不能与旧密码相同");
		expectCheck(PASSWORD, "a888888b", "a888888b", "新密码不能含有6个连续相同的数字或字母");
		expectCheck(PASSWORD, "a345678b", "a345678b", "新密码不能含有6个连续的数字或字母");
		expectCheck(PASSWORD, "nx2468ab", "nx2468ac", "两次输入的新登录密码不一致！");
		String before = customer().loginPwd;
		// A well-formed form with a wrong old password is refused by the server, and the stored
		// password stays as it was.
		changePassword("wrong999", "nx2468ab", "nx2468ab");
		assertEquals("原登录密码错误", dialogMessage());
		assertEquals(before, customer().loginPwd);
		dialogButton(DialogInterface.BUTTON_NEGATIVE);

		tab(1);
		expectCheck("", "802413", "802413", "请输入原交易密码");
		// The trade password must be exactly six digits, and 123456 is refused as consecutive.
		expectCheck(PAY_PASSWORD, "80241", "80241", "新交易密码长度必须为6位");
		expectCheck(PAY_PASSWORD, "123456", "123456", "新密码不能含有6个连续的数字");
		changePassword(PAY_PASSWORD, "802413", "802414");
		assertEquals("两次输入的新交易密码不一致！", dialogMessage());
	}

	@Test
	public void nicknameIsTakenByTheNextLogin() {
		openSetting(R.id.nameset);
		ActivityNickName nick = current(ActivityNickName.class);
		// The current nickname shown is the inherited NICK.
		assertEquals(NICK, text(nick, R.id.oldNameText));
		type(nick, R.id.newNameEdit, "9wei");
		click(nick, R.id.nameSave);
		// A nickname starting with a digit is refused.
		assertEquals("首字符不能为数字", dialogMessage());
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		type(nick, R.id.newNameEdit, "xiaozhang");
		click(nick, R.id.nameSave);
		assertEquals("修改昵称成功", toast());
		current(ActivitySetting.class);
		assertEquals("xiaozhang", customer().nickname);

		// Logging in by the new nickname reaches the same customer.
		ActivityLogin login = loginAgain(true, "xiaozhang", PASSWORD);
		assertEquals("张伟", text(login, R.id.welcome_cust));
	}

	@Test
	public void reservedMessageShowsOnTheNextWelcomePage() {
		openSetting(R.id.message);
		ActivityMessage msg = current(ActivityMessage.class);
		assertEquals("塞上江南春常在", text(msg, R.id.oldMesgText));
		type(msg, R.id.newMesgEdit, "塞上江南春常在");
		click(msg, R.id.mesgSave);
		// A new message equal to the current one is refused.
		assertEquals("信息一致，请重新输入", dialogMessage());
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		type(msg, R.id.newMesgEdit, "贺兰山下");
		click(msg, R.id.mesgSave);
		assertEquals("修改预留信息成功", toast());
		assertEquals("贺兰山下", customer().remMsg);

		ActivityLogin login = loginAgain(false, MOBILE, PASSWORD);
		assertEquals("贺兰山下", text(login, R.id.welcome_cust_msg));
	}

	@Test
	public void unbindThisPhoneLogsOut() {
		openSetting(R.id.release);
		ActivityRelease release = current(ActivityRelease.class);
		// Five digits fail the form's length check.
		type(release, R.id.release_password, "13579");
		click(release, R.id.mesgSave);
		assertEquals("交易密码长度为6位", dialogMessage());
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		type(release, R.id.release_password, "135791");
		click(release, R.id.mesgSave);
		// A six-digit password brings a confirm dialog before the server checks it.
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("交易密码错误", dialogMessage());
		dialogButton(DialogInterface.BUTTON_NEGATIVE);

		type(release, R.id.release_password, PAY_PASSWORD);
		click(release, R.id.mesgSave);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// Success logs out and, once confirmed, returns to the tab view, where the menu then shows
		// the login form.
		assertEquals("手机解绑成功，现在您可以在任意手机登陆，请退出重新登录。", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		current(UIBottomTabView.class);
		assertFalse(MyApplication.isLoggedIn);
		tapMenu(ActivityLogin.currentActivity, "账户查询");
		assertTrue(visibleTexts().contains("登录"));
	}

	@Test
	public void aboutShowsNameVersionAndSystem() {
		openSetting(R.id.about);
		current(ActivityAbout.class);
		assertTrue(visibleTexts().containsAll(java.util.Arrays.asList(
				"关于软件", "软件名称:", "示例金融客户端", "软件版本:", "1.0", "系统版本:", "android-2.0.1以上")));
	}

	@Test
	public void customerServiceTabDialsTheHotlineAndOpensTheWebsite() {
		startApp();
		// Tab 1 of the bottom bar is the main menu, and its first grid item opens customer
		// service.
		tab(1);
		ActivityMainMenu menu = (ActivityMainMenu) screen();
		clickRow(menu, R.id.GridMenu, 0);
		ActivitySeviceFor service = current(ActivitySeviceFor.class);

		click(service, R.id.hotline);
		// otherApp holds the last intent the app sent out: first a call to the hotline, then a
		// view of the website.
		assertEquals(Intent.ACTION_CALL, otherApp.getAction());
		assertEquals("tel:555000", otherApp.getDataString());

		click(service, R.id.website);
		assertEquals(Intent.ACTION_VIEW, otherApp.getAction());
		assertEquals("http://www.bank.example", otherApp.getDataString());
	}
}
