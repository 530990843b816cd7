/*
 * Drives the app's deposit screens and its cardless-withdrawal appointment screens end to end
 * against the test server's bank, checking both what each screen shows and the account state the
 * server holds afterwards. Every test logs in, walks the menus with helpers inherited from
 * AppTestBase, and then reads the server's account and its sub-accounts through account() and
 * sub() to check the money moved. The payer is picked the same way in each flow, with pickAccount
 * on deposit screens and pickSearchAccount on withdrawal screens. The login activity is kept in a
 * field so a test can go back to its menu after a flow ends.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountMenu;
import com.bridetor.gx.ui.ActivityChildMsg;
import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawConfirm;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryFirst;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryList;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawals;
import com.bridetor.gx.ui.Appointment.ActivitywithdrawOK;
import com.bridetor.gx.ui.inner_outer.ActivityFinancailMenu;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireOk;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotifyCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheckSubmit;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeOk;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyOk;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckChild;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckSubmit;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireOk;
import com.bridetor.gx.ui.inner_outer.ActivityInnerOuterlMenu;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import stubs.Account;
import stubs.SubAccount;

/** Deposits (理财业务) and cardless withdrawal appointments (无卡取款) from the start. */
public class DepositsTest extends AppTestBase {
	/**
	 * The payer account owned by the MOBILE customer on the server; pickAccount and
	 * pickSearchAccount assert that the first row of their account list fills this number in.
	 */
	static final String ACCT = "6231480100012345678";
	/**
	 * Compact year-month-day form, used for the open dates given to interest() and for the date
	 * the withdrawal screen shows.
	 */
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	/**
	 * Set by openFinancial and openWithdrawals; currentToFixed and appointmentQuery tap menus on
	 * it again once a flow has returned to it.
	 */
	ActivityLogin login;

	/**
	 * Looked up through server.bank() on each call rather than kept in a field, so assertions made
	 * after a transaction read the server's account object as it then is.
	 */
	Account account() {
		return server.bank().customer(MOBILE).account(ACCT);
	}

	/**
	 * Linear scan of the account's sub-accounts; returns null when none has that number, which
	 * noticeToCurrent relies on to show a deposit was closed.
	 */
	SubAccount sub(String subAcct) {
		for (SubAccount s : account().subs)
			if (s.subAcct.equals(subAcct))
				return s;
		return null;
	}

	/** The stand-in's interest: amount x rate% x days held / 360. */
	static BigDecimal interest(String amt, String rate, String openDt) {
		// Whole days from the open date to today, so expected interest follows the day the test
		// runs on.
		long days = ChronoUnit.DAYS.between(LocalDate.parse(openDt, DAY), LocalDate.now());
		// Dividing by 36000 turns the percent rate into a fraction (100) over a 360-day year; for
		// 5000 at 1.25 held 90 days, 5000 x 1.25 x 90 = 562500, / 36000 = 15.625, rounded HALF_UP
		// to 15.63.
		return new BigDecimal(amt).multiply(new BigDecimal(rate)).multiply(BigDecimal.valueOf(days))
				.divide(new BigDecimal("36000"), 2, RoundingMode.HALF_UP);
	}

	/**
	 * Logs in and taps the deposits entry, leaving the deposits menu as the current screen.
	 */
	ActivityFinancailMenu openFinancial() {
		login = login();
		tapMenu(login, "理财业务");
		return current(ActivityFinancailMenu.class);
	}

	/** Picks the first account of the list that a tap on the payer row opens. */
	void pickAccount(Activity a) {
		// The payer row opens the account list; row 0 is taken, and the final assert checks the
		// form now shows ACCT.
		click(a, R.id.tablerow_num);
		clickRow(current(ActivityInnerouterAccountList.class), R.id.acctMagList, 0);
		assertEquals(ACCT, text(a, R.id.inner_pay_num));
	}

	/**
	 * Deposits menu, then the in/out menu, then the current-to-fixed form, with the payer already
	 * picked.
	 */
	ActivityFinancialCurrentEntire openCurrentEntire() {
		click(openFinancial(), R.id.financail_inner_outer);
		click(current(ActivityInnerOuterlMenu.class), R.id.financail_inner_current);
		ActivityFinancialCurrentEntire entire = current(ActivityFinancialCurrentEntire.class);
		pickAccount(entire);
		return entire;
	}

	@Test
	public void currentToFixed() {
		ActivityFinancialCurrentEntire entire = openCurrentEntire();
		// Tapping the balance row fills the remaining-balance field with the account's full
		// 25,860.35.
		click(entire, R.id.tablerow_bal);
		assertEquals("25,860.35元", text(entire, R.id.inner_remain));
		type(entire, R.id.inner_transfer_money, "10000");
		// Spinner row 2 is the one-year term, as the check screen's period text confirms.
		clickRow(entire, R.id.spinner, 2);
		click(entire, R.id.inner_confirm_next_button);
		ActivityFinancialCurrentEntireCheck check = current(ActivityFinancialCurrentEntireCheck.class);
		assertEquals("一年", text(check, R.id.inner_msg_period));
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);

		ActivityFinancialCurrentEntireOk ok = current(ActivityFinancialCurrentEntireOk.class);
		LocalDate today = LocalDate.now();
		assertEquals(ACCT, text(ok, R.id.entire_ok_payacct));
		assertEquals(today.toString(), text(ok, R.id.entier_ok_start));
		// A one-year term ends twelve months after today's start date.
		assertEquals(today.plusMonths(12).toString(), text(ok, R.id.entier_ok_end));
		assertEquals("1.75", text(ok, R.id.entier_ok_rate));
		assertEquals("10,000.00元", text(ok, R.id.entier_ok_money));
		// 25860.35 - 10000 = 15860.35 left on the current account.
		assertEquals(new BigDecimal("15860.35"), account().bal);
		// The new deposit gets number 0004, after the three sub-accounts the account starts with
		// (counted in currentToFixedChecksAndFailures).
		SubAccount s = sub("0004");
		assertEquals("001", s.typeCd);
		assertEquals("一年", s.period);
		assertEquals(new BigDecimal("10000.00"), s.bal);

		click(ok, R.id.entire_ok_button);
		// The OK button leaves the flow and returns to the login activity, whose menu is used
		// next.
		assertTrue(screen() instanceof ActivityLogin);

		// 账户查询 lists the new deposit among the account's sub-accounts.
		tapMenu(login, "账户查询");
		clickRow(current(ActivityAccountInquiry.class), R.id.accountListview, 0);
		click(current(ActivityAccountMenu.class), R.id.in_menu1);
		ActivityChildMsg child = current(ActivityChildMsg.class);
		ListView list = (ListView) child.findViewById(R.id.acctChildListview);
		// Four rows: the three original sub-accounts plus the new deposit, which is listed last at
		// index 3.
		assertEquals(4, list.getAdapter().getCount());
		// getView with a null convertView builds a fresh row; containsAll ignores order, and the
		// message prints every collected text when the check fails.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(3, null, list);
		List<String> texts = new ArrayList<String>();
		collect(row, texts);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList(today.toString(), "一年", "10000.00元", "1.75")));
	}

	@Test
	public void currentToFixedChecksAndFailures() {
		ActivityFinancialCurrentEntire entire = openCurrentEntire();
		type(entire, R.id.inner_transfer_money, "30");
		click(entire, R.id.inner_confirm_next_button);
		// 30 is under the 50 minimum, so the form answers with a dialog and the check screen is
		// not reached.
		assertEquals("转存金额不能低于50元", dialogMessage());

		// The stand-in refuses more than the balance, and a wrong payment password.
		type(entire, R.id.inner_transfer_money, "30000");
		// 30000 passes the form and reaches the check screen, but the server refuses it at confirm
		// since only 25,860.35 is available.
		click(entire, R.id.inner_confirm_next_button);
		ActivityFinancialCurrentEntireCheck check = current(ActivityFinancialCurrentEntireCheck.class);
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);
		assertEquals("账户可用余额不足", text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
		// Going back returns to the same check screen, so the check reference is reused for the
		// next attempt.
		back();
		type(check, R.id.inner_msg_pass, "000000");
		click(check, R.id.inner_confirm_ok);
		assertEquals("交易密码错误", text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
		back();

		// The server-side flag, created by AtomicBoolean::new when absent, stays set for the rest
		// of this test, so it is raised only after the balance and password failures have been
		// checked.
		server.bank().state("deposits.coreTimeout", AtomicBoolean::new).set(true);
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);
		current(ActivityTransTimeOut.class);
		// The timed-out transfer booked nothing: still three sub-accounts and the balance
		// unchanged.
		assertEquals(3, account().subs.size());
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}

	@Test
	public void fixedToCurrent() {
		click(openFinancial(), R.id.financail_inner_outer);
		click(current(ActivityInnerOuterlMenu.class), R.id.financail_inner_regular);
		ActivityFinancialRegularEntire entire = current(ActivityFinancialRegularEntire.class);
		pickAccount(entire);
		click(entire, R.id.inner_confirm_next_button);
		ActivityFinancialRegularEntireCheckChild child = current(ActivityFinancialRegularEntireCheckChild.class);
		// Two fixed deposits are offered; row 1 is the one holding 20,000.00.
		assertEquals(2, child.count);
		clickRow(child, R.id.acctChildListview, 1);

		ActivityFinancialRegularEntireCheck check = current(ActivityFinancialRegularEntireCheck.class);
		assertEquals("20,000.00元", text(check, R.id.child_msg_yuer));
		// Taking 19980 would leave 20 in the deposit, under the 50 minimum, so a dialog refuses
		// it.
		type(check, R.id.inner_transfer_money, "19980");
		click(check, R.id.inner_confirm_ok);
		assertEquals("提取后定期可用余额不能小于50元,您可以选择全部转出", dialogMessage());
		type(check, R.id.inner_transfer_money, "5000");
		click(check, R.id.inner_confirm_ok);
		ActivityFinancialRegularEntireCheckSubmit submit = current(ActivityFinancialRegularEntireCheckSubmit.class);
		type(submit, R.id.inner_msg_pass, PAY_PASSWORD);
		click(submit, R.id.inner_confirm_ok);

		ActivityFinancialRegularEntireOk ok = current(ActivityFinancialRegularEntireOk.class);
		// Interest is paid only on the 5000 taken out, at the fixed rate 1.25.
		BigDecimal interest = interest("5000", "1.25", "20261010");
		// The current account gains the principal and its interest: 25860.35 + 5000 + interest.
		BigDecimal bal = new BigDecimal("25860.35").add(new BigDecimal("5000")).add(interest);
		// %,.2f groups thousands with commas and keeps two decimals, matching how the OK screen
		// formats amounts.
		assertEquals(String.format("%,.2f元", interest), text(ok, R.id.entier_ok_transIntrstAmt));
		assertEquals(String.format("%,.2f元", bal), text(ok, R.id.entier_ok_curAcctBal));
		assertEquals(bal, account().bal);
		// 20000 - 5000 = 15000 stays in the fixed deposit.
		assertEquals(new BigDecimal("15000.00"), sub("0002").bal);
	}

	ActivityFinancialNotify openNotify() {
		click(openFinancial(), R.id.financail_inner_notify);
		return current(ActivityFinancialNotify.class);
	}

	@Test
	public void currentToNotice() {
		// Both the balance and the available balance are raised on the server's object before the
		// flow starts, so a 60000 notice deposit fits.
		account().bal = account().avlBal = new BigDecimal("125860.35");
		click(openNotify(), R.id.financail_Notify_huoqi);
		ActivityFinancialCurrentNotify notify = current(ActivityFinancialCurrentNotify.class);
		pickAccount(notify);
		type(notify, R.id.inner_transfer_money, "30000");
		click(notify, R.id.inner_confirm_next_button);
		// 30000 is under the 50000 minimum for a notice deposit.
		assertEquals("转存金额不能少于50000元", dialogMessage());
		type(notify, R.id.inner_transfer_money, "60000");
		// Spinner row 1 is the seven-day notice term, as the OK screen's type and the
		// sub-account's period show.
		clickRow(notify, R.id.spinner, 1);
		click(notify, R.id.inner_confirm_next_button);
		ActivityFinancialCurrentNotifyCheck check = current(ActivityFinancialCurrentNotifyCheck.class);
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);

		ActivityFinancialCurrentEntireOk ok = current(ActivityFinancialCurrentEntireOk.class);
		assertEquals("七天通知存款", text(ok, R.id.entier_ok_type));
		assertEquals("1.00", text(ok, R.id.entier_ok_rate));
		// 125860.35 - 60000 = 65860.35.
		assertEquals(new BigDecimal("65860.35"), account().bal);
		SubAccount s = sub("0004");
		assertEquals("004", s.typeCd);
		assertEquals("七天", s.period);
		assertEquals(new BigDecimal("60000.00"), s.bal);
	}

	@Test
	public void aCentOverALargeBalanceIsRefused() {
		account().bal = account().avlBal = new BigDecimal("300000.00");
		click(openNotify(), R.id.financail_Notify_huoqi);
		ActivityFinancialCurrentNotify notify = current(ActivityFinancialCurrentNotify.class);
		pickAccount(notify);
		click(notify, R.id.tablerow_bal);
		// Exactly one cent over the 300,000.00 just set, enough for the form to refuse it.
		type(notify, R.id.inner_transfer_money, "300000.01");
		click(notify, R.id.inner_confirm_next_button);
		assertEquals("转存金额不能大于可用余额", dialogMessage());
	}

	/**
	 * row is the resource id of the notice menu button to press, not a list index; each of these
	 * entries leads to the same regular-deposit form, which here must list exactly one notice
	 * deposit. The list screen is returned so a test can pick the deposit from it again.
	 */
	ActivityFinancialRegularEntireCheckChild openNoticeDeposits(int row) {
		click(openNotify(), row);
		ActivityFinancialRegularEntire entire = current(ActivityFinancialRegularEntire.class);
		pickAccount(entire);
		click(entire, R.id.inner_confirm_next_button);
		ActivityFinancialRegularEntireCheckChild child = current(ActivityFinancialRegularEntireCheckChild.class);
		assertEquals(1, child.count);
		clickRow(child, R.id.acctChildListview, 0);
		return child;
	}

	@Test
	public void noticeToCurrent() {
		openNoticeDeposits(R.id.financail_Notify_dingqi);
		ActivityFinancialRegulaNotifyCheck check = current(ActivityFinancialRegulaNotifyCheck.class);
		type(check, R.id.inner_transfer_money, "30000");
		click(check, R.id.inner_confirm_ok);
		assertEquals("通知存款转存金额不能低于50000元", dialogMessage());
		// After the toggle the same confirm goes through, and the expected balance below shows the
		// whole deposit paid out: 25860.35 + 100000 = 125860.35, plus interest.
		click(check, R.id.child_msg_toggle);
		click(check, R.id.inner_confirm_ok);
		ActivityFinancialRegulaNotifyCheckSubmit submit = current(ActivityFinancialRegulaNotifyCheckSubmit.class);
		type(submit, R.id.inner_msg_pass, PAY_PASSWORD);
		click(submit, R.id.inner_confirm_ok);

		// Without a notice the stand-in pays the current rate (stubs/data/deposits.xml).
		ActivityFinancialRegulaNotifyOk ok = current(ActivityFinancialRegulaNotifyOk.class);
		// Interest on the full 100000 at the current-account rate of 0.35.
		BigDecimal interest = interest("100000", "0.35", "20260815");
		BigDecimal bal = new BigDecimal("125860.35").add(interest);
		assertEquals(String.format("%,.2f元", interest), text(ok, R.id.entier_ok_transIntrstAmt));
		assertEquals(String.format("%,.2f元", bal), text(ok, R.id.entier_ok_curAcctBal));
		assertEquals(bal, account().bal);
		// Drawing the whole notice deposit removes sub-account 0003.
		assertNull(sub("0003"));
	}

	@Test
	public void noticeAndCancel() {
		openNoticeDeposits(R.id.financail_Notify_notice);
		ActivityFinancialRegulaNotifyNoticeCheck check = current(ActivityFinancialRegulaNotifyNoticeCheck.class);
		// Typed with dashes; the OK screen reports the same day as digits only.
		String drawDt = LocalDate.now().plusDays(7).toString();
		type(check, R.id.inner_transfer_notifyamout, "60000");
		type(check, R.id.trans_search_end_date, drawDt);
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);
		ActivityFinancialRegulaNotifyNoticeOk ok = current(ActivityFinancialRegulaNotifyNoticeOk.class);
		// The server's number for the new notice, needed below to cancel it.
		assertEquals("10000001", text(ok, R.id.entier_ok_notifynum));
		assertEquals(drawDt.replace("-", ""), text(ok, R.id.entier_ok_drawDt));
		// The OK button returns to the deposit list screen, from which the same deposit is opened
		// again.
		click(ok, R.id.entire_ok_button);

		// Cancelling needs the notice's number.
		clickRow(current(ActivityFinancialRegularEntireCheckChild.class), R.id.acctChildListview, 0);
		check = current(ActivityFinancialRegulaNotifyNoticeCheck.class);
		type(check, R.id.inner_transfer_notifyamout, "60000");
		// Spinner row 1 switches the form to cancelling a notice.
		clickRow(check, R.id.spinner, 1);
		// An empty notice number is refused by a dialog before any request.
		type(check, R.id.inner_transfer_notifynum, "");
		type(check, R.id.inner_msg_pass, PAY_PASSWORD);
		click(check, R.id.inner_confirm_ok);
		assertEquals("请输入通知编号", dialogMessage());
		type(check, R.id.inner_transfer_notifynum, "10000001");
		click(check, R.id.inner_confirm_ok);
		assertEquals("10000001", text(current(ActivityFinancialRegulaNotifyNoticeOk.class), R.id.entier_ok_notifynum));
		// Back returns to the check screen with the number still typed, so the same confirm is
		// sent a second time.
		back();
		// A cancelled notice cannot be cancelled again.
		click(check, R.id.inner_confirm_ok);
		assertEquals("通知编号10000001不存在或已撤销",
				text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
	}

	/**
	 * Logs in and opens the cardless-withdrawal menu, storing the login activity for
	 * appointmentQuery.
	 */
	ActivityWithdrawals openWithdrawals() {
		login = login();
		tapMenu(login, "无卡取款");
		return current(ActivityWithdrawals.class);
	}

	/**
	 * Like pickAccount, but the payer row on withdrawal screens opens a different account list
	 * screen.
	 */
	void pickSearchAccount(Activity a) {
		click(a, R.id.tablerow_num);
		clickRow(current(ActivityInnerSearch.class), R.id.accountListview, 0);
		assertEquals(ACCT, text(a, R.id.inner_pay_num));
	}

	/** Makes an appointment from the 无卡取款 screen; returns the withdrawal-OK screen. */
	ActivitywithdrawOK appoint(ActivityWithdrawals withdrawals) {
		click(withdrawals, R.id.withdrawals);
		ActivityWithdrawFirst first = current(ActivityWithdrawFirst.class);
		pickSearchAccount(first);
		type(first, R.id.inner_transfer_money, "250");
		click(first, R.id.inner_confirm_next_button);
		// 250 is not a multiple of 100, so the form refuses it before the confirm screen.
		assertEquals("预约金额必须为100的倍数", dialogMessage());
		type(first, R.id.inner_transfer_money, "1000");
		click(first, R.id.inner_confirm_next_button);
		ActivityWithdrawConfirm confirm = current(ActivityWithdrawConfirm.class);
		// The confirm screen groups thousands and adds the unit.
		assertEquals("1,000.00元", text(confirm, R.id.inner_msg_transamt));
		type(confirm, R.id.inner_msg_pass, PAY_PASSWORD);
		click(confirm, R.id.inner_confirm_ok);
		return current(ActivitywithdrawOK.class);
	}

	@Test
	public void withdrawalAppointment() {
		ActivitywithdrawOK ok = appoint(openWithdrawals());
		assertEquals(ACCT, text(ok, R.id.inner_ok_payacct));
		// The OK screen shows the amount without grouping or unit, unlike the confirm screen.
		assertEquals("1000.00", text(ok, R.id.inner_ok_transamt));
		assertEquals("100001", text(ok, R.id.inner_ok_transNum));
		// This field holds tomorrow's date in DAY form.
		assertEquals(LocalDate.now().plusDays(1).format(DAY), text(ok, R.id.inner_ok_fee));
		// The appointment holds 1000 of the available balance (25860.35 - 1000 = 24860.35) while
		// the ledger balance stays the same.
		assertEquals(new BigDecimal("24860.35"), account().avlBal);
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}

	@Test
	public void appointmentQuery() {
		// The OK button returns to the login menu, from which the withdrawal menu is opened again.
		click(appoint(openWithdrawals()), R.id.inner_ok_button);
		tapMenu(login, "无卡取款");
		click(current(ActivityWithdrawals.class), R.id.drawalsQuery);
		ActivityWithdrawQueryFirst first = current(ActivityWithdrawQueryFirst.class);
		pickSearchAccount(first);
		// Five digits are refused; the payment password must have six.
		type(first, R.id.inner_msg_pass, "12345");
		click(first, R.id.inner_confirm_next_button);
		assertEquals("交易密码为6位", dialogMessage());
		type(first, R.id.inner_msg_pass, PAY_PASSWORD);
		click(first, R.id.inner_confirm_next_button);
		ActivityWithdrawQueryList list = current(ActivityWithdrawQueryList.class);
		// Exactly one record: the appointment just made.
		assertEquals(1, list.recordCount);
		assertTrue(visibleTexts().contains("1000.00元"));
		assertTrue(visibleTexts().contains("100001"));
	}
}
