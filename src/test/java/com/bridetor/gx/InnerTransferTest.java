package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;

import java.math.BigDecimal;

import org.junit.Test;

import stubs.Account;
import stubs.TransferServices;

/** Issue 7, first job: 行内转账 from the menu to the receipt, its checks and failure screens. */
public class InnerTransferTest extends AppTestBase {
	static final String PAYER = "6231480100012345678";
	static final String LINA = "6231480100087654321";

	Account account(String mobile, String acct) {
		return server.bank().customer(mobile).account(acct);
	}

	/** Logs in, opens 行内转账, picks the first paying account and queries its balance. */
	ActivityInnerTransfer openForm() {
		tapMenu(login(), "行内转账");
		ActivityInnerTransfer form = current(ActivityInnerTransfer.class);
		assertEquals("请选择付款账户", text(form, R.id.inner_pay_num));
		click(form, R.id.tablerow_num);
		clickRow(current(), R.id.accountListview, 0);
		assertEquals(PAYER, text(form, R.id.inner_pay_num));
		click(form, R.id.tablerow_bal);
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
		type(confirm, R.id.inner_msg_yanzheng, TransferServices.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
	}

	@Test
	public void innerTransferMovesMoney() {
		ActivityInnerTransfer form = openForm();
		assertEquals("25,860.35元", text(form, R.id.inner_remain));
		fill(form, LINA, "李娜", "100.5");
		click(form, R.id.tablerow_memo);
		click(current(), R.id.linear_return);
		assertEquals("还款", text(form, R.id.inner_transferPS));
		click(form, R.id.inner_confirm_next_button);
		ActivityInnerConfirm confirm = current(ActivityInnerConfirm.class);
		assertEquals("100.50元", text(confirm, R.id.inner_msg_transamt));
		confirm(PAY_PASSWORD);
		ActivityInnerTransferOK ok = current(ActivityInnerTransferOK.class);
		assertEquals(LINA, text(ok, R.id.inner_ok_recacct));
		assertEquals(new BigDecimal("25759.85"), account(MOBILE, PAYER).bal);
		assertEquals(new BigDecimal("8453.00"), account("13709512468", LINA).bal);
		assertEquals("还款", account(MOBILE, PAYER).txns.get(account(MOBILE, PAYER).txns.size() - 1).remark);
	}
}
