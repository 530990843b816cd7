/*
 * Drives the in-bank transfer form, its memo picker, the payee management screens and the transfer
 * query against the test server's bank, checking both the screens and the server's accounts.
 * openForm logs in, opens the transfer form and picks the first paying account; fill and confirm
 * then enter the payee, amount, payment password and the SMS code the server last issued for
 * MOBILE. Balances and ledger entries are read back through account() and lastTxn(). Later steps
 * in a test reopen the form from the logged-in menu with openFormFromMenu rather than logging in
 * again.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bridetor.gx.ui.ActivityGatherDel;
import com.bridetor.gx.ui.ActivityGatherMag;
import com.bridetor.gx.ui.ActivityHandWork;
import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityNewGather;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.DealTransfer2;
import com.bridetor.gx.ui.DealTransferSearch;
import com.bridetor.gx.ui.GatherInnerList;

import java.math.BigDecimal;

import org.junit.Test;

import stubs.BankServer;
import stubs.Account;
import stubs.Txn;

/** 行内转账, the memo picker, 收款人管理 and 转账查询, from the start. */
public class InnerTransferTest extends AppTestBase {
	static final String PAYER = "6231480100012345678";
	/**
	 * The payee account, owned by a second customer, that a successful transfer credits.
	 */
	static final String LINA = "6231480100087654321";
	/**
	 * The mobile under which the server files the payee account, needed to look it up.
	 */
	static final String LINA_MOBILE = "13709512468";

	Account account(String mobile, String acct) {
		return server.bank().customer(mobile).account(acct);
	}

	/**
	 * Takes the newest entry as the list's last; on an empty list get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	Txn lastTxn(Account a) {
		return a.txns.get(a.txns.size() - 1);
	}

	/** Logs in, opens 行内转账 and picks the first paying account. */
	ActivityInnerTransfer openForm() {
		tapMenu(login(), "行内转账");
		ActivityInnerTransfer form = current(ActivityInnerTransfer.class);
		// Until a payer is picked, the field shows a prompt instead of a number.
		assertEquals("请选择付款账户", text(form, R.id.inner_pay_num));
		click(form, R.id.tablerow_num);
		clickRow(current(), R.id.accountListview, 0);
		assertEquals(PAYER, text(form, R.id.inner_pay_num));
		return form;
	}

	void fill(ActivityInnerTransfer form, String acct, String name, String amount) {
		type(form, R.id.inner_gather_num, acct);
		type(form, R.id.inner_gather_name, name);
		type(form, R.id.inner_transfer_money, amount);
	}

	void confirm(String password) {
		ActivityInnerConfirm confirm = current(ActivityInnerConfirm.class);
		type(confirm, R.id.inner_msg_pass, password);
		// The SMS code is read from the server only when the confirm screen is up, after the next
		// button has been pressed.
		type(confirm, R.id.inner_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
	}

	@Test
	public void innerTransferMovesMoney() {
		ActivityInnerTransfer form = openForm();
		click(form, R.id.tablerow_bal);
		assertEquals("25,860.35元", text(form, R.id.inner_remain));
		fill(form, LINA, "李娜", "100.5");
		click(form, R.id.tablerow_memo);
		// Choosing the repayment entry closes the picker and writes its text into the form's memo
		// field.
		click(current(), R.id.linear_return);
		assertEquals("还款", text(form, R.id.inner_transferPS));
		click(form, R.id.inner_confirm_next_button);
		ActivityInnerConfirm confirm = current(ActivityInnerConfirm.class);
		// 100.5 is shown padded to two decimals with the unit.
		assertEquals("100.50元", text(confirm, R.id.inner_msg_transamt));
		confirm(PAY_PASSWORD);
		ActivityInnerTransferOK ok = current(ActivityInnerTransferOK.class);
		assertEquals(LINA, text(ok, R.id.inner_ok_recacct));
		Account payer = account(MOBILE, PAYER), payee = account(LINA_MOBILE, LINA);
		// 25860.35 - 100.50 = 25759.85 for the payer; the payee's 8453.00 means it held 8352.50
		// before the credit.
		assertEquals(new BigDecimal("25759.85"), payer.bal);
		assertEquals(new BigDecimal("8453.00"), payee.bal);
		assertEquals("还款", lastTxn(payer).remark);
		// The payee's newest entry is marked C, a credit.
		assertEquals("C", lastTxn(payee).dc);
	}

	@Test
	public void innerTransferChecksAndFailures() {
		ActivityInnerTransfer form = openForm();
		// the memo typed by hand: an empty one is refused
		click(form, R.id.tablerow_memo);
		click(current(), R.id.linear_hand);
		ActivityHandWork hand = current(ActivityHandWork.class);
		// Confirming with nothing typed is refused.
		click(hand, R.id.hand_work_ok);
		assertEquals("输入内容不能为空", dialogMessage());
		type(hand, R.id.edit_hand_work, "房租");
		click(hand, R.id.hand_work_ok);
		assertEquals("房租", text(form, R.id.inner_transferPS));
		// the form's own check
		fill(form, "62314801", "李娜", "10");
		// Eight digits is under the 10-digit minimum for a payee account.
		click(form, R.id.inner_confirm_next_button);
		assertEquals("收款人账号应为10-32位", dialogMessage());
		// over the limit, with or without a decimal point
		fill(form, LINA, "李娜", "3000000");
		click(form, R.id.inner_confirm_next_button);
		assertEquals("转账金额必须小于2000000元", dialogMessage());
		// A larger amount written with a decimal point is refused by the same limit check.
		fill(form, LINA, "李娜", "30000000000.00");
		click(form, R.id.inner_confirm_next_button);
		assertEquals("转账金额必须小于2000000元", dialogMessage());
		// the server refuses more than the balance
		fill(form, LINA, "李娜", "90000");
		// Too much for the balance is reported as a dialog on the form, not on the failure screen.
		click(form, R.id.inner_confirm_next_button);
		assertEquals("账户可用余额不足", dialogMessage());
		// a wrong payment password: the failure screen with the server's message
		fill(form, LINA, "李娜", "10");
		click(form, R.id.inner_confirm_next_button);
		confirm("000000");
		assertEquals("交易密码错误", text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
		click(current(), R.id.inner_fail_button);
		// The refused transfer left the payer's balance unchanged.
		assertEquals(new BigDecimal("25860.35"), account(MOBILE, PAYER).bal);
		// the core system times out: the timeout screen
		form = openFormFromMenu();
		click(form, R.id.tablerow_num);
		clickRow(current(), R.id.accountListview, 0);
		fill(form, "6231480100099999999", "赵六", "10");
		click(form, R.id.inner_confirm_next_button);
		confirm(PAY_PASSWORD);
		assertEquals("行内转账", text(current(ActivityTransTimeOut.class), R.id.trans_title));
	}

	@Test
	public void payeesAreAddedAndDeleted() {
		tapMenu(login(), "账户管理");
		click(current(), R.id.acct_mag_menu_gather);
		click(current(ActivityGatherMag.class), R.id.acct_mag_gather_inner);
		GatherInnerList list = current(GatherInnerList.class);
		// One payee is listed before any is added.
		assertEquals(1, ((ListView) list.findViewById(R.id.gatherInnerList)).getAdapter().getCount());
		click(list, R.id.gather_inner_add);
		ActivityNewGather add = current(ActivityNewGather.class);
		type(add, R.id.inner_new_gather_num, "623148");
		type(add, R.id.inner_new_gather_name, "王五");
		click(add, R.id.inner_new_gather_button);
		// Six digits is under the 10-digit minimum for an account number.
		assertEquals("账号长度为10-32位", dialogMessage());
		type(add, R.id.inner_new_gather_num, "6231480100012349876");
		click(add, R.id.inner_new_gather_button);
		// Saving returns to the same list screen instance, now showing two payees.
		assertEquals(list, current());
		assertEquals(2, ((ListView) list.findViewById(R.id.gatherInnerList)).getAdapter().getCount());
		assertTrue(visibleTexts().contains("王五"));
		// the transfer's payee picker shows it too
		ActivityInnerTransfer form = openFormFromMenu();
		click(form, R.id.inner_spinner_gather);
		ActivityInnerGather picker = current(ActivityInnerGather.class);
		assertTrue(visibleTexts().contains("王五"));
		// Row 1 is the payee just added, after the existing one at row 0.
		clickRow(picker, R.id.accountGatherlist, 1);
		assertEquals("6231480100012349876", text(form, R.id.inner_gather_num));
		// Back leaves the transfer flow, so the payee list screen is used next.
		back();
		// deleted, it disappears
		clickRow(list, R.id.gatherInnerList, 1);
		click(current(ActivityGatherDel.class), R.id.mag_gather_inner_button);
		assertEquals(list, current());
		assertEquals(1, ((ListView) list.findViewById(R.id.gatherInnerList)).getAdapter().getCount());
		assertFalse(visibleTexts().contains("王五"));
	}

	ActivityInnerTransfer openFormFromMenu() {
		// Uses the login activity's static currentActivity, so no login reference has to be kept.
		tapMenu(com.bridetor.gx.ui.ActivityLogin.currentActivity, "行内转账");
		return current(ActivityInnerTransfer.class);
	}

	@Test
	public void transferQueryPagesTheTransfers() {
		tapMenu(login(), "转账查询");
		DealTransferSearch search = current(DealTransferSearch.class);
		// Presets a three-month range before picking the account to query.
		click(search, R.id.trans_search_thrmonth);
		click(search, R.id.trans_search_acct_layout);
		clickRow(current(), R.id.accountListview, 0);
		click(search, R.id.trans_search_button);
		DealTransfer2 list = current(DealTransfer2.class);
		assertEquals(PAYER, text(list, R.id.trans2_acct));
		ListView rows = (ListView) list.findViewById(R.id.transList);
		// The first page holds five transfers; the more button loads the sixth.
		assertEquals(5, rows.getAdapter().getCount());
		click(list, R.id.trans_more_button);
		assertEquals(6, rows.getAdapter().getCount());
		back();
		// more than six months back is refused
		type(search, R.id.trans_search_start_date, "2000-01-01");
		click(search, R.id.trans_search_button);
		assertEquals("只能查询日期段在6个月之内的", dialogMessage());
		// six months to the day, ending on a 31st, is not
		type(search, R.id.trans_search_start_date, "2025-03-01");
		type(search, R.id.trans_search_end_date, "2025-08-31");
		click(search, R.id.trans_search_button);
		current(DealTransfer2.class);
	}
}
