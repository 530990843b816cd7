/*
 * Pays each kind of public bill and makes help-farmers withdrawals through the UI. It checks the
 * screens shown, the bills and saved withdrawal points kept by PaymentServices, and the balance of
 * account ACCT. payBill and withdraw wrap the steps each payment repeats, from the confirm screen
 * to the final screen. The other tests call them after navigating to a form and then assert on
 * whichever screen is on top. Every balance check starts from 25860.35, the balance each test sees
 * before it pays anything.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersOK;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersQueryMenu;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersonfirm;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpMerchantqueryConfirm;
import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;
import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;
import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;
import com.bridetor.gx.ui.HelpFarmers.ActivityProvinceInquery;
import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;
import com.bridetor.gx.ui.repayment.ActivityPayMentOK;
import com.bridetor.gx.ui.repayment.ActivityPayMobile;
import com.bridetor.gx.ui.repayment.ActivityPayMobileLT;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirmNext;
import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;
import com.bridetor.gx.ui.repayment.ActivityrepaymentFail;
import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;
import com.bridetor.gx.ui.repayment.ActivityrepaymentTv;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

import stubs.BankServer;
import stubs.Account;
import stubs.PaymentServices;

/** Bill payment and help-farmers withdrawal, from the start. */
public class BillHelpFarmersTest extends AppTestBase {
	/**
	 * The account the picker lists at row 0; withdrawalForm asserts that picking row 0 fills in
	 * this number.
	 */
	static final String ACCT = "6231480100012345678";

	/**
	 * Reads the server's copy each time, so bal reflects every payment made so far.
	 */
	Account account() {
		return server.bank().customer(MOBILE).account(ACCT);
	}

	PaymentServices.State payments() {
		return PaymentServices.state(server.bank());
	}

	/**
	 * Reads the list from current(), so the list's screen must be on top when it is called.
	 */
	int rows(int listId) {
		return ((ListView) current().findViewById(listId)).getAdapter().getCount();
	}

	/** From a bill's confirm screen: account, amount, password and SMS code; the final screen. */
	void payBill(String amount, boolean rightCode) {
		// The account picker opens above the confirm screen and closes once a row is picked, so
		// typing into confirm afterwards reaches the visible form.
		ActivityrepaymentConfirm confirm = current(ActivityrepaymentConfirm.class);
		click(confirm, R.id.payacct);
		clickRow(current(ActivityInnerSearch.class), R.id.accountListview, 0);
		type(confirm, R.id.paymoney, amount);
		click(confirm, R.id.btn_ok);
		ActivityrepaymentConfirmNext next = current(ActivityrepaymentConfirmNext.class);
		type(next, R.id.inner_msg_pass, PAY_PASSWORD);
		// A right code is the latest one the server recorded for MOBILE; a wrong one is 000000,
		// which billChecksAndServerErrors shows being refused.
		type(next, R.id.inner_msg_yanzheng, rightCode ? BankServer.lastSmsCode(MOBILE) : "000000");
		click(next, R.id.btn_ok);
	}

	ActivityrepaymentMenu billMenu() {
		// Taps through the static current login activity, because the tests call login() without
		// keeping its result.
		tapMenu(ActivityLogin.currentActivity, "公共缴费");
		return current(ActivityrepaymentMenu.class);
	}

	@Test
	public void eachBillKindIsPaidUnderItsOwnTitle() {
		login();
		// mobile: the bill is looked up first
		click(billMenu(), R.id.one);
		type(current(ActivityPayMobile.class), R.id.payNb, "13977112345");
		click(current(), R.id.btn_ok);
		// The lookup screen shows the bill's title, holder and due amount of 35.60 before any
		// payment.
		assertTrue(visibleTexts().containsAll(Arrays.asList("广西移动手机充值", "张伟", "35.60元")));
		payBill("50", true);
		ActivityPayMentOK ok = current(ActivityPayMentOK.class);
		assertEquals("广西移动手机充值", text(ok, R.id.account_title));
		assertTrue(visibleTexts().containsAll(Arrays.asList("13977112345", ACCT, "50.00元")));
		// The bill's balance goes from 35.60 to 85.60, the 35.60 shown at lookup plus the 50 paid.
		assertEquals(new BigDecimal("85.60"), payments().bill("100010", "13977112345").balance);
		back(); // the success screen's Back closes the payment screens

		// mobile LT: no query
		click(current(ActivityrepaymentMenu.class), R.id.two);
		// The second kind has no lookup step: OK leads straight to the confirm screen that payBill
		// expects.
		type(current(ActivityPayMobileLT.class), R.id.payNb, "13077154321");
		click(current(), R.id.btn_ok);
		payBill("20", true);
		assertEquals("广西联通手机充值", text(current(ActivityPayMentOK.class), R.id.account_title));
		back();

		// electricity: city and supplier from the asset
		click(current(ActivityrepaymentMenu.class), R.id.three);
		ActivityrepaymentElectric electric = current(ActivityrepaymentElectric.class);
		click(electric, R.id.city);
		// The city and the supplier are each picked from a dialog list, and the chosen supplier's
		// name replaces the field's text.
		dialogItem(0);
		click(electric, R.id.compony);
		dialogItem(0);
		assertEquals("南宁供电局", text(electric, R.id.compony));
		type(electric, R.id.payID, "0101888888");
		click(electric, R.id.btn_ok);
		// Shows a total due of 236.80 over 2 items; paying exactly that leaves due at zero, as the
		// assert after payment checks.
		assertTrue(visibleTexts().containsAll(Arrays.asList("电费缴费", "236.80元", "2笔")));
		payBill("236.80", true);
		assertEquals("电费缴费", text(current(ActivityPayMentOK.class), R.id.account_title));
		assertEquals(0, payments().bill("100052", "0101888888").due.signum());
		// This Back, unlike the others, lands on the electricity form rather than the menu, so a
		// second Back is needed.
		back();
		current(ActivityrepaymentElectric.class);
		back();

		// TV
		click(current(ActivityrepaymentMenu.class), R.id.four);
		type(current(ActivityrepaymentTv.class), R.id.payID, "77123456");
		click(current(), R.id.btn_ok);
		payBill("25", true);
		assertEquals("广西广电有线电视费", text(current(ActivityPayMentOK.class), R.id.account_title));

		// Four payments: 50 + 20 + 236.80 + 25 = 331.80, so the balance ends at 25860.35 − 331.80
		// = 25528.55.
		assertEquals(new BigDecimal("25860.35").subtract(new BigDecimal("331.80")), account().bal);
	}

	@Test
	public void billChecksAndServerErrors() {
		login();
		click(billMenu(), R.id.one);
		ActivityPayMobile mobile = current(ActivityPayMobile.class);
		type(mobile, R.id.payNb, "13900000000");
		click(mobile, R.id.btn_ok);
		// An unknown number is refused by the server with a dialog, and the form stays on top for
		// a second try.
		assertEquals("缴费号码不存在", dialogMessage());
		type(mobile, R.id.payNb, "13977112345");
		click(mobile, R.id.btn_ok);
		ActivityrepaymentConfirm confirm = current(ActivityrepaymentConfirm.class);
		click(confirm, R.id.payacct);
		clickRow(current(ActivityInnerSearch.class), R.id.accountListview, 0);
		type(confirm, R.id.paymoney, "5");
		click(confirm, R.id.btn_ok);
		// An amount of 5 falls below the range in the message and is refused before the next
		// screen opens.
		assertEquals("缴费金额区间为10元-1000元", dialogMessage());
		back(); // the message, then the confirm screen and the bill form
		back();
		back();

		// electricity without a supplier: a message, no crash
		click(current(ActivityrepaymentMenu.class), R.id.three);
		ActivityrepaymentElectric electric = current(ActivityrepaymentElectric.class);
		type(electric, R.id.payID, "0101888888");
		click(electric, R.id.btn_ok);
		// City is checked before supplier. Then the server refuses a household number that doesn't
		// belong to the chosen supplier: city 1 with supplier 0 fails, while city 0 with supplier
		// 0 succeeds in the previous test.
		assertEquals("请选择所在城市", dialogMessage());
		click(electric, R.id.city);
		dialogItem(1);
		click(electric, R.id.btn_ok);
		assertEquals("请选择供电局", dialogMessage());
		click(electric, R.id.compony);
		dialogItem(0);
		click(electric, R.id.btn_ok);
		assertEquals("该用电户号不属于所选供电局", dialogMessage());
		back(); // the message, then the form
		back();

		// a wrong SMS code: the failure screen with the server's message; nothing debited
		click(current(ActivityrepaymentMenu.class), R.id.four);
		type(current(ActivityrepaymentTv.class), R.id.payID, "77123456");
		click(current(), R.id.btn_ok);
		// A wrong SMS code leads to the failure screen, which keeps the bill's title and shows the
		// server's message, and no money leaves the account.
		payBill("25", false);
		ActivityrepaymentFail fail = current(ActivityrepaymentFail.class);
		assertEquals("广西广电有线电视费", text(fail, R.id.fail_title));
		assertEquals("短信验证码错误", text(fail, R.id.inner_fail_msg));
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}

	/** Logs in and opens the withdrawal form from 助农取款, with the paying account picked. */
	ActivityHelpFarmers withdrawalForm() {
		// Picking account row 0 here fills inner_pay_num before any amount is typed.
		login();
		tapMenu(ActivityLogin.currentActivity, "助农取款");
		click(current(ActivityHelpFarmersMenu.class), R.id.help_farmers);
		ActivityHelpFarmers form = current(ActivityHelpFarmers.class);
		click(form, R.id.tablerow_num);
		clickRow(current(ActivityInnerSearch.class), R.id.accountListview, 0);
		assertEquals(ACCT, text(form, R.id.inner_pay_num));
		return form;
	}

	/** From the form: amount, next, password; the screen reached. */
	void withdraw(ActivityHelpFarmers form, String amount, String password) {
		// Types into the form before Next, because the confirm screen only asks for the password.
		type(form, R.id.inner_transfer_money, amount);
		click(form, R.id.inner_confirm_next_button);
		ActivityHelpFarmersonfirm confirm = current(ActivityHelpFarmersonfirm.class);
		type(confirm, R.id.inner_msg_pass, password);
		click(confirm, R.id.inner_confirm_ok);
	}

	@Test
	public void withdrawalAtASavedPoint() {
		ActivityHelpFarmers form = withdrawalForm();
		click(form, R.id.inner_spinner_gather);
		helpfarmersMerchantList_Manage saved = current(helpfarmersMerchantList_Manage.class);
		// Two saved points are listed; row 1 is 45010101, and picking it fills both the number and
		// the name on the form.
		assertEquals(2, rows(R.id.gatherInnerList));
		clickRow(saved, R.id.gatherInnerList, 1);
		assertEquals("45010101", text(form, R.id.help_merchant_num));
		assertEquals("隆安城厢助农服务点", text(form, R.id.inner_gather_name));
		withdraw(form, "200", PAY_PASSWORD);
		ActivityHelpFarmersOK ok = current(ActivityHelpFarmersOK.class);
		assertEquals("200.00元", text(ok, R.id.inner_ok_transamt));
		assertEquals("隆安城厢助农服务点", text(ok, R.id.inner_ok_recnm));
		// 25860.35 − 200 = 25660.35.
		assertEquals(new BigDecimal("25660.35"), account().bal);
	}

	@Test
	public void withdrawalAtAPointLookedUpByNumber() {
		ActivityHelpFarmers form = withdrawalForm();
		click(form, R.id.tablerow_merchantNum);
		ActivityHelpMerchantqueryConfirm lookup = current(ActivityHelpMerchantqueryConfirm.class);
		type(lookup, R.id.mobile_recharge_num, "45019999");
		click(lookup, R.id.mobile_next_button);
		// An unknown point number is refused in a dialog. A known one shows its name in a
		// confirmation dialog, and accepting it copies the number into the form.
		assertEquals("此取款点不存在", dialogMessage());
		type(lookup, R.id.mobile_recharge_num, "45010002");
		click(lookup, R.id.mobile_next_button);
		assertTrue(dialogMessage().contains("武鸣双桥助农服务点"));
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("45010002", text(form, R.id.help_merchant_num));
		withdraw(form, "300", PAY_PASSWORD);
		current(ActivityHelpFarmersOK.class);
		// 25860.35 − 300 = 25560.35.
		assertEquals(new BigDecimal("25560.35"), account().bal);
		// kept as a saved point (the save box is ticked by default)
		assertTrue(payments().saved.get(MOBILE).contains("45010002"));
	}

	@Test
	public void withdrawalChecksServerErrorsAndTimeout() {
		ActivityHelpFarmers form = withdrawalForm();
		click(form, R.id.inner_confirm_next_button);
		// Without a point number, Next is refused; typing the number directly into the form skips
		// the lookup screen.
		assertEquals("请查询取款点编号", dialogMessage());
		type(form, R.id.help_merchant_num, "45030001");
		type(form, R.id.inner_transfer_money, "55");
		click(form, R.id.inner_confirm_next_button);
		// 55 is not a multiple of 10, so the form refuses it before the confirm screen opens.
		assertEquals("取现金额必须为10的倍数", dialogMessage());
		// A wrong password reaches the failure screen; two Backs close it and the confirm screen,
		// returning to the form with the amount 100 still in place.
		withdraw(form, "100", "000000");
		assertEquals("支付密码错误", text(current(ActivityInnerTransferFail.class), R.id.inner_fail_msg));
		back();
		back();
		// With the right password this withdrawal ends on the timeout screen, and the balance is
		// the same as before either attempt.
		withdraw(form, "100", PAY_PASSWORD);
		current(ActivityTransTimeOut.class);
		assertEquals(new BigDecimal("25860.35"), account().bal);
	}

	@Test
	public void savedPointsDeletedAndAdded() {
		login();
		tapMenu(ActivityLogin.currentActivity, "助农取款");
		click(current(ActivityHelpFarmersMenu.class), R.id.help_farmers_merchant_manage);
		helpfarmersMerchantList_Manage list = current(helpfarmersMerchantList_Manage.class);
		assertEquals(2, rows(R.id.gatherInnerList));
		// Deleting row 0 (45010001) after confirming leaves only 45010101 both on screen and on
		// the server.
		clickRow(list, R.id.gatherInnerList, 0);
		ActivityMerchantDel del = current(ActivityMerchantDel.class);
		assertEquals("45010001", text(del, R.id.mag_gather_inner_num));
		click(del, R.id.mag_gather_inner_button);
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, rows(R.id.gatherInnerList));
		assertEquals(Arrays.asList("45010101"), payments().saved.get(MOBILE));
		back();

		// adding is offered where a saved point is picked for a withdrawal
		click(current(ActivityHelpFarmersMenu.class), R.id.help_farmers);
		click(current(ActivityHelpFarmers.class), R.id.inner_spinner_gather);
		click(current(helpfarmersMerchantList_Manage.class), R.id.gather_inner_add);
		ActivityNewMerchant add = current(ActivityNewMerchant.class);
		// An empty number is refused; a valid one returns to the saved-point list, with the new
		// point added after the existing one.
		click(add, R.id.inner_new_gather_button);
		assertEquals("编号不能为空", dialogMessage());
		type(add, R.id.inner_new_gather_num, "45010003");
		click(add, R.id.inner_new_gather_button);
		current(helpfarmersMerchantList_Manage.class);
		assertEquals(2, rows(R.id.gatherInnerList));
		assertEquals(Arrays.asList("45010101", "45010003"), payments().saved.get(MOBILE));
	}

	@Test
	public void pointSearchByAreaWithPagingAndAdd() {
		login();
		tapMenu(ActivityLogin.currentActivity, "助农取款");
		click(current(ActivityHelpFarmersMenu.class), R.id.help_farmers_merchant_query);
		click(current(ActivityHelpFarmersQueryMenu.class), R.id.help_merchant_query_area);
		ActivityMerchantInquery search = current(ActivityMerchantInquery.class);
		// A county can't be chosen before a city.
		click(search, R.id.tablerow_country);
		assertEquals("请先查询所在市", dialogMessage());
		click(search, R.id.tablerow_city);
		clickRow(current(ActivityProvinceInquery.class), R.id.bankTypeListview, 0);
		assertEquals("南宁市", text(search, R.id.help_merchant_city));
		click(search, R.id.tablerow_country);
		// The first city offers two counties, and the first one is picked.
		assertEquals(2, rows(R.id.bankTypeListview));
		clickRow(current(ActivityProvinceInquery.class), R.id.bankTypeListview, 0);
		assertEquals("武鸣区", text(search, R.id.help_merchant_country));
		click(search, R.id.inner_confirm_next_button);

		farmersMerchantList_query found = current(farmersMerchantList_query.class);
		// The first page holds four points; more_button loads a fifth, and picking that row opens
		// the screen that adds it as a saved point with a toast, staying on the result list.
		assertEquals(4, rows(R.id.dealdetail_list));
		click(found, R.id.more_button);
		assertEquals(5, rows(R.id.dealdetail_list));
		clickRow(found, R.id.dealdetail_list, 4);
		ActivityMerchantDel point = current(ActivityMerchantDel.class);
		assertEquals("45010005", text(point, R.id.mag_gather_inner_num));
		click(point, R.id.mag_gather_inner_button);
		assertEquals("添加常用取款点成功", toast());
		current(farmersMerchantList_query.class);
		assertTrue(payments().saved.get(MOBILE).contains("45010005"));
		// another city drops the county picked for the first
		back();
		// Choosing the second city clears the county picked for the first, and that search finds a
		// single point.
		click(search, R.id.tablerow_city);
		clickRow(current(ActivityProvinceInquery.class), R.id.bankTypeListview, 1);
		assertEquals("桂林市", text(search, R.id.help_merchant_city));
		assertEquals("", text(search, R.id.help_merchant_country));
		click(search, R.id.inner_confirm_next_button);
		assertEquals(1, rows(R.id.dealdetail_list));
	}
}
