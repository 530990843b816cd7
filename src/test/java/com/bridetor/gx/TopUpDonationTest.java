package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bridetor.gx.ui.ActivityChargeFail;
import com.bridetor.gx.ui.ActivityChargeOK;
import com.bridetor.gx.ui.ActivityChargeTimeOut;
import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityMobileRechargeCheck;
import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;
import com.bridetor.gx.ui.ActivityMobileRechargeSelect;
import com.bridetor.gx.ui.ActivityPublicWelFareDetail;
import com.bridetor.gx.ui.ActivityPublicWelGather;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.ActivityWelPayConfirm;
import com.bridetor.gx.ui.ActivityWelTransfer;
import com.bridetor.gx.ui.ActivityWelTransferOK;

import java.math.BigDecimal;

import org.junit.Test;

import stubs.BankServer;
import stubs.Account;
import stubs.PaymentServices;
import stubs.Txn;

/** Mobile top-up and donations, from the start. */
public class TopUpDonationTest extends AppTestBase {
	/**
	 * The paying account the tests expect; pickAccount takes the first row offered, and the top-up
	 * test asserts that this row is ACCT.
	 */
	static final String ACCT = "6231480100012345678";

	/**
	 * Looked up in the running server's data each time, so balances and transactions read here
	 * already include whatever the app just booked.
	 */
	Account account() {
		return server.bank().customer(MOBILE).account(ACCT);
	}

	/** Taps the paying-account row and picks the first account offered. */
	void pickAccount(int rowId) {
		click(current(), rowId);
		// Row 0 of the account chooser is taken without checking its number; callers that care
		// assert it afterwards.
		clickRow(current(ActivityInnerSearch.class), R.id.accountListview, 0);
	}

	/** Logs in, taps 手机充值, asks for a number's face values and holds the one in this row. */
	ActivityMobileRechargeConfirm holdTopUp(String mobile, int row) {
		ActivityLogin login = login();
		tapMenu(login, "手机充值");
		ActivityMobileRechargeCheck check = current(ActivityMobileRechargeCheck.class);
		type(check, R.id.mobile_recharge_num, mobile);
		click(check, R.id.mobile_next_button);
		ActivityMobileRechargeSelect select = current(ActivityMobileRechargeSelect.class);
		clickRow(select, R.id.mobile_recharge_list_view, row);
		click(select, R.id.mobile_next_button);
		ActivityMobileRechargeConfirm confirm = current(ActivityMobileRechargeConfirm.class);
		pickAccount(R.id.tablerow_acct);
		return confirm;
	}

	@Test
	public void topUpOfAChosenFaceValue() {
		ActivityLogin login = login();
		tapMenu(login, "手机充值");
		ActivityMobileRechargeCheck check = current(ActivityMobileRechargeCheck.class);
		// The picker's answer has to be set before the button is clicked, because the click opens
		// the picker and fills the field from that answer.
		contact("李明", "139-7711-2345"); // picked from the contacts, the number without its dashes
		click(check, R.id.mobile_contacts_button);
		assertEquals("13977112345", text(check, R.id.mobile_recharge_num));
		contact("李明", "(139)7711-2345"); // brackets go with the dashes
		click(check, R.id.mobile_contacts_button);
		assertEquals("13977112345", text(check, R.id.mobile_recharge_num));
		click(check, R.id.mobile_next_button);
		ActivityMobileRechargeSelect select = current(ActivityMobileRechargeSelect.class);
		assertEquals("中国移动", text(select, R.id.mobile_recharge_select_operator));
		assertEquals(3, ((ListView) select.findViewById(R.id.mobile_recharge_list_view)).getAdapter().getCount());
		clickRow(select, R.id.mobile_recharge_list_view, 1);
		click(select, R.id.mobile_next_button);
		// Moving on to the confirm screen already requests an SMS code, hence the toast.
		assertEquals("短信验证码获取成功", toast());
		ActivityMobileRechargeConfirm confirm = current(ActivityMobileRechargeConfirm.class);
		assertEquals("50元", text(confirm, R.id.mobile_recharge_confirm_showamt));
		// The amount charged differs from the face value: 50元 of credit costs 49.75元.
		assertEquals("49.75元", text(confirm, R.id.mobile_recharge_confirm_payamt));
		pickAccount(R.id.tablerow_acct);
		assertEquals(ACCT, text(confirm, R.id.mobile_recharge_confirm_acct));
		type(confirm, R.id.mobile_recharge_confirm_password, PAY_PASSWORD);
		// The code goes to the logged-in customer's MOBILE, not to the number being topped up.
		type(confirm, R.id.charge_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.mobile_recharge_confirm_button);

		ActivityChargeOK ok = current(ActivityChargeOK.class);
		assertEquals("充值成功", text(ok, R.id.charge_ok_title));
		assertEquals("13977112345", text(ok, R.id.chargeok_mobile));
		assertEquals(ACCT, text(ok, R.id.chargeok_acct));
		assertEquals("49.75元", text(ok, R.id.chargeok_pay));
		// 25860.35 − 49.75 = 25810.60.
		assertEquals(new BigDecimal("25810.60"), account().bal);
		// Transactions are kept oldest first, so the last entry is the top-up just booked.
		Txn last = account().txns.get(account().txns.size() - 1);
		assertEquals("手机充值", last.memo);
		assertEquals(new BigDecimal("49.75"), last.amt);
		click(ok, R.id.chargeok_button);
		assertTrue(screen() instanceof ActivityLogin);
	}

	@Test
	public void topUpChecksServerErrorsAndTimeout() {
		ActivityLogin login = login();
		tapMenu(login, "手机充值");
		ActivityMobileRechargeCheck check = current(ActivityMobileRechargeCheck.class);
		// Ten digits fail the eleven-digit length check before anything is sent.
		type(check, R.id.mobile_recharge_num, "1397711234");
		click(check, R.id.mobile_next_button);
		assertEquals("手机号长度为11位", dialogMessage());
		// Eleven digits pass the length check, but this number is refused with the "not supported"
		// dialog.
		type(check, R.id.mobile_recharge_num, "17177112345");
		click(check, R.id.mobile_next_button);
		assertEquals("暂不支持该号码充值", dialogMessage());
		// The test leaves this screen, and holdTopUp starts over from login.
		back();

		// a wrong SMS code: the server's message on the failure screen; the balance is untouched
		ActivityMobileRechargeConfirm confirm = holdTopUp("13977112345", 0);
		type(confirm, R.id.mobile_recharge_confirm_password, PAY_PASSWORD);
		// Two digits trip the four-digit check on the client.
		type(confirm, R.id.charge_msg_yanzheng, "12");
		click(confirm, R.id.mobile_recharge_confirm_button);
		assertEquals("短信验证码长度为4位", dialogMessage());
		String code = BankServer.lastSmsCode(MOBILE);
		// Always four digits but never the code that was sent: "1111" when the real code is
		// "0000", otherwise "0000".
		type(confirm, R.id.charge_msg_yanzheng, code.equals("0000") ? "1111" : "0000");
		click(confirm, R.id.mobile_recharge_confirm_button);
		ActivityChargeFail fail = current(ActivityChargeFail.class);
		assertEquals("短信验证码错误", text(fail, R.id.charge_fail_msg));
		// A rejected code leaves the balance at its starting value.
		assertEquals(new BigDecimal("25860.35"), account().bal);
		click(fail, R.id.charge_fail_button);
		assertTrue(screen() instanceof ActivityLogin);

		// the operator does not answer: the timeout screen
		confirm = holdTopUp("13977100000", 0);
		type(confirm, R.id.mobile_recharge_confirm_password, PAY_PASSWORD);
		type(confirm, R.id.charge_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.mobile_recharge_confirm_button);
		// Only the screen is checked here, not the balance.
		current(ActivityChargeTimeOut.class);
	}

	/** Logs in, taps 公益捐款, picks the charity in this row and fills the donation form. */
	ActivityWelTransfer donationForm(int row, String amount) {
		ActivityLogin login = login();
		tapMenu(login, "公益捐款");
		ActivityPublicWelGather gather = current(ActivityPublicWelGather.class);
		clickRow(gather, R.id.accountOuterGatherlist, row);
		click(current(ActivityPublicWelFareDetail.class), R.id.welfareButton);
		ActivityWelTransfer form = current(ActivityWelTransfer.class);
		// On the donation form the account row has a different id than on the top-up screen.
		pickAccount(R.id.tablerow_num);
		type(form, R.id.inner_transfer_money, amount);
		return form;
	}

	@Test
	public void donationToACharity() {
		ActivityLogin login = login();
		tapMenu(login, "公益捐款");
		ActivityPublicWelGather gather = current(ActivityPublicWelGather.class);
		assertTrue(visibleTexts().containsAll(java.util.Arrays.asList(
				"广西壮族自治区慈善总会", "广西青少年发展基金会", "桂林市红十字会")));
		clickRow(gather, R.id.accountOuterGatherlist, 0);
		ActivityPublicWelFareDetail detail = current(ActivityPublicWelFareDetail.class);
		assertTrue(visibleTexts().containsAll(java.util.Arrays.asList(
				"6231480100099900001", "南宁青秀支行", "详细信息： 扶贫济困，助学助医")));
		click(detail, R.id.welfareButton);
		ActivityWelTransfer form = current(ActivityWelTransfer.class);
		assertEquals("6231480100099900001", text(form, R.id.inner_gather_num));
		assertEquals("广西壮族自治区慈善总会", text(form, R.id.inner_gather_name));
		pickAccount(R.id.tablerow_num);
		// Tapping the balance row fills in the available balance, shown with thousands separators
		// and 元.
		click(form, R.id.tablerow_bal);
		assertEquals("25,860.35元", text(form, R.id.inner_remain));
		type(form, R.id.inner_transfer_money, "100");
		click(form, R.id.inner_confirm_next_button);

		ActivityWelPayConfirm confirm = current(ActivityWelPayConfirm.class);
		// A whole amount typed as "100" is shown with two decimals.
		assertEquals("100.00元", text(confirm, R.id.inner_msg_transamt));
		type(confirm, R.id.inner_msg_pass, PAY_PASSWORD);
		type(confirm, R.id.inner_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
		ActivityWelTransferOK ok = current(ActivityWelTransferOK.class);
		assertTrue(text(ok, R.id.text).contains("您已成功捐款100.00元。"));
		// 25860.35 − 100 = 25760.35.
		assertEquals(new BigDecimal("25760.35"), account().bal);
		assertEquals(new BigDecimal("120100.00"),
				PaymentServices.state(server.bank()).charities.get("6231480100099900001").bal);
		// The newest transaction names the charity as the counterparty.
		assertEquals("广西壮族自治区慈善总会", account().txns.get(account().txns.size() - 1).oppoAcctNm);
	}

	@Test
	public void donationChecksServerErrorsAndTimeout() {
		ActivityWelTransfer form = donationForm(1, "50");
		// The payee number is saved so it can be restored after the short-number check.
		String payee = text(form, R.id.inner_gather_num);
		// Six digits, below the 10–32 range.
		type(form, R.id.inner_gather_num, "623148");
		click(form, R.id.inner_confirm_next_button);
		assertEquals("收款人账号应为10-32位", dialogMessage());
		type(form, R.id.inner_gather_num, payee);
		// 99999 is more than the 25860.35 available, so the form stops with the
		// insufficient-balance dialog.
		type(form, R.id.inner_transfer_money, "99999");
		click(form, R.id.inner_confirm_next_button);
		assertEquals("账户可用余额不足", dialogMessage());
		type(form, R.id.inner_transfer_money, "50");
		click(form, R.id.inner_confirm_next_button);
		ActivityWelPayConfirm confirm = current(ActivityWelPayConfirm.class);
		// The assertion below shows this pay password is rejected, so the flow ends on the failure
		// screen rather than the result screen.
		type(confirm, R.id.inner_msg_pass, "000000");
		type(confirm, R.id.inner_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
		assertEquals("支付密码错误", text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
		// Neither the wrong password nor the earlier dialogs book anything.
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}

	@Test
	public void donationTimeout() {
		// The charity in row 2, 20元; the transfer times out.
		ActivityWelTransfer form = donationForm(2, "20");
		click(form, R.id.inner_confirm_next_button);
		ActivityWelPayConfirm confirm = current(ActivityWelPayConfirm.class);
		type(confirm, R.id.inner_msg_pass, PAY_PASSWORD);
		type(confirm, R.id.inner_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
		current(ActivityTransTimeOut.class);
		// A timeout leaves the balance at its starting value.
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}
}
