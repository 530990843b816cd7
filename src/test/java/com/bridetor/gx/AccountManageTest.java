/*
 * Drives the account-management screens as a user would, through AppTestBase, and checks both what
 * the screens show and what the server's bank record holds for customer MOBILE. openManage logs in
 * once per test, then opens the management menu from the login tab's grid. openLinked and openLoss
 * build on it to reach the linked-account list and the loss-report form, and confirmLoss completes
 * that form. Each assertion on rows counts list adapter entries, and each call to customer() reads
 * the server's record again, so it reflects every request made before it.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountManage;
import com.bridetor.gx.ui.ActivityAccountManageFirst;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityNewAccount;
import com.bridetor.gx.ui.ManageRemoveAccount;
import com.bridetor.gx.ui.Loss.ActivityAccountLossList;
import com.bridetor.gx.ui.Loss.ActivityLossFail;
import com.bridetor.gx.ui.Loss.ActivityLossOK;
import com.bridetor.gx.ui.Loss.ActivityLossTimeOut;
import com.bridetor.gx.ui.Loss.ManageLossAccount;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import stubs.Customer;

/** Account management (linked accounts, add, remove, report a loss) from the start. */
public class AccountManageTest extends AppTestBase {
	/**
	 * The first linked account; openLoss expects it at row 0 of the loss list.
	 */
	static final String ACCT = "6231480100012345678";
	/** 张伟's account that is not linked yet (stubs/data/accounts.xml), password 111111. */
	static final String NEW_ACCT = "6231480100012356789";

	/**
	 * Starts null in each test because JUnit 4 makes a new instance per test method; the first
	 * openManage fills it.
	 */
	ActivityLogin login;

	/** Logs in (once) and taps 账户管理. */
	ActivityAccountManageFirst openManage() {
		// Reuses the login, so a second openManage in the same test (lossRefusedOrTimedOut calls
		// openLoss twice) taps the menu again instead of restarting the app.
		if (login == null)
			login = login();
		tapMenu(login, "账户管理");
		return current(ActivityAccountManageFirst.class);
	}

	ActivityAccountManage openLinked() {
		click(openManage(), R.id.acct_mag_menu_acct);
		return current(ActivityAccountManage.class);
	}

	/**
	 * Counts the adapter's entries, not the rows drawn; the view must be a ListView or the cast
	 * fails.
	 */
	int rows(Activity a, int listId) {
		return ((ListView) a.findViewById(listId)).getAdapter().getCount();
	}

	Customer customer() {
		return server.bank().customer(MOBILE);
	}

	@Test
	public void linkedAccounts() {
		ActivityAccountManage manage = openLinked();
		// Starts with three linked accounts; addAnAccount takes this to 4 and removeAnAccount to
		// 2.
		assertEquals(3, rows(manage, R.id.acctMagList));
		assertTrue(visibleTexts().contains(ACCT));
		assertTrue(visibleTexts().contains("银川金凤支行"));
	}

	@Test
	public void addAnAccount() {
		ActivityAccountManage manage = openLinked();
		click(manage, R.id.acct_mag_add);
		ActivityNewAccount add = current(ActivityNewAccount.class);
		type(add, R.id.acct_new_num, NEW_ACCT);
		type(add, R.id.acct_new_pass, "111111");
		click(add, R.id.acct_new_button);
		assertEquals("添加下挂账户成功！", toast());
		// Compares instances, so the list screen is the same one that started the add and
		// refreshed its list in place.
		assertEquals(manage, current(ActivityAccountManage.class));
		assertEquals(4, rows(manage, R.id.acctMagList));
		assertEquals(NEW_ACCT, manage.getAcctNumbers()[3]);
		assertNotNull(customer().account(NEW_ACCT));

		// Two Backs return from the list to the management menu and then to the login tab, so the
		// inquiry screen shows the added account as its fourth row.
		back();
		back();
		tapMenu(login, "账户查询");
		ActivityAccountInquiry inquiry = current(ActivityAccountInquiry.class);
		assertEquals(4, rows(inquiry, R.id.accountListview));
		assertEquals(NEW_ACCT, inquiry.getAcctNumbers()[3]);
	}

	@Test
	public void addFormChecksAndServerRefusal() {
		click(openLinked(), R.id.acct_mag_add);
		ActivityNewAccount add = current(ActivityNewAccount.class);
		// Each click shows the check that fails first; fixing one field at a time proves the
		// order: empty number, a 9-digit number, empty password, a 5-digit password, and finally a
		// wrong 6-digit password that only the server can refuse.
		click(add, R.id.acct_new_button);
		assertEquals("请输入账号", dialogMessage());
		type(add, R.id.acct_new_num, "123456789");
		click(add, R.id.acct_new_button);
		assertEquals("请输入有效账号", dialogMessage());
		type(add, R.id.acct_new_num, NEW_ACCT);
		click(add, R.id.acct_new_button);
		assertEquals("请输入密码", dialogMessage());
		type(add, R.id.acct_new_pass, "11111");
		click(add, R.id.acct_new_button);
		assertEquals("密码长度为6位", dialogMessage());
		type(add, R.id.acct_new_pass, "222222");
		click(add, R.id.acct_new_button);
		assertEquals("账户密码错误", dialogMessage());
		// After the refusal the form stays on top and the server has not linked the account.
		current(ActivityNewAccount.class);
		assertNull(customer().account(NEW_ACCT));
	}

	@Test
	public void removeAnAccount() {
		ActivityAccountManage manage = openLinked();
		// Row 1 is the middle account; removing it keeps the other two in their order.
		clickRow(manage, R.id.acctMagList, 1);
		ManageRemoveAccount remove = current(ManageRemoveAccount.class);
		assertEquals("6231480100012349876", text(remove, R.id.acct_del_num));
		click(remove, R.id.acct_del_button);
		assertEquals("删除下挂账户成功", toast());
		assertEquals(manage, current(ActivityAccountManage.class));
		assertEquals(2, rows(manage, R.id.acctMagList));
		assertEquals(Arrays.asList(ACCT, "6231480100012340011"), Arrays.asList(manage.getAcctNumbers()));
		assertNull(customer().account("6231480100012349876"));
	}

	ManageLossAccount openLoss() {
		click(openManage(), R.id.acct_mag_menu_loss);
		ActivityAccountLossList list = current(ActivityAccountLossList.class);
		assertEquals(3, rows(list, R.id.acctMagList));
		clickRow(list, R.id.acctMagList, 0);
		ManageLossAccount loss = current(ManageLossAccount.class);
		assertEquals(ACCT, text(loss, R.id.acct_del_num));
		return loss;
	}

	/**
	 * The positive button answers the confirmation dialog that the tap on acct_del_button opens.
	 */
	void confirmLoss(ManageLossAccount loss, String password) {
		type(loss, R.id.manage_AccountLoss_confirm_password, password);
		click(loss, R.id.acct_del_button);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void reportALoss() {
		confirmLoss(openLoss(), "111111");
		ActivityLossOK ok = current(ActivityLossOK.class);
		assertEquals(ACCT, text(ok, R.id.lossok_account));
		// The loss number shown must begin with GS; the server's record flips the account's status
		// at the same time.
		assertTrue(text(ok, R.id.lossok_lossNb).startsWith("GS"));
		assertEquals("挂失", customer().account(ACCT).status);
	}

	@Test
	public void lossRefusedOrTimedOut() {
		confirmLoss(openLoss(), "654321");
		assertEquals("账户密码错误", text(current(ActivityLossFail.class), R.id.loss_fail_msg));
		assertEquals("正常", customer().account(ACCT).status);
		click(current(), R.id.loss_fail_button); // result 11 closes the chain back to the menu grid

		// With the bank's accounts.coreTimeout flag set, the same correct password that succeeds
		// in reportALoss ends on the timeout screen instead.
		server.bank().state("accounts.coreTimeout", AtomicBoolean::new).set(true);
		confirmLoss(openLoss(), "111111");
		assertEquals("交易超时，请稍后查询挂失结果", text(current(ActivityLossTimeOut.class), R.id.ctimeout_msg));
	}
}
