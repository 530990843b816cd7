/*
 * Runs interbank and same-owner transfers and the other-bank payee list through the UI, then
 * checks balances on the server's account objects rather than on screen. A bank is chosen by one
 * of two paths. By default the bank row opens the pickers in ActivityTestDemo; with config channel
 * 1 and the bank database opened, it opens the bank type and name lists instead. pickIcbcNanning
 * holds the first path so the transfer form and the payee form can share it, and each picker
 * writes its choice back into the calling form. SMS codes come from the server's record of the
 * last code sent.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bridetor.gx.ui.ActivityBankDATA1;
import com.bridetor.gx.ui.ActivityBankData2;
import com.bridetor.gx.ui.ActivityBankName;
import com.bridetor.gx.ui.ActivityBankType;
import com.bridetor.gx.ui.ActivityGatherMag;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityNewGatherOuter;
import com.bridetor.gx.ui.ActivityOuterConfirm;
import com.bridetor.gx.ui.ActivityOuterTransfer;
import com.bridetor.gx.ui.ActivityOuterTransferOK;
import com.bridetor.gx.ui.ActivityTestDemo;
import com.bridetor.gx.ui.DealTransfer2;
import com.bridetor.gx.ui.DealTransferSearch;
import com.bridetor.gx.ui.GatherOuterDel;
import com.bridetor.gx.ui.GatherOuterList;
import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;
import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

import java.math.BigDecimal;

import org.junit.Test;

import stubs.BankServer;
import stubs.Account;
import unnamed.AppConfig;

/** 跨行快汇, the two bank pickers, other-bank payees and 下挂账户间转账, from the start. */
public class OuterTransferTest extends AppTestBase {
	static final String PAYER = "6231480100012345678";
	static final String SECOND = "6231480100012349876";

	/**
	 * Reads the server's account for the default customer, so tests check the booked balance
	 * rather than the screen.
	 */
	Account account(String acct) {
		return server.bank().customer(MOBILE).account(acct);
	}

	/**
	 * Counts the adapter items on the top screen, including rows that are not laid out.
	 */
	int rows(int listId) {
		return ((ListView) current().findViewById(listId)).getAdapter().getCount();
	}

	/** In ActivityTestDemo (nxy_lbank): 中国工商银行, 广西, 南宁, then the first branch of the paged list. */
	void pickIcbcNanning() {
		ActivityTestDemo demo = current(ActivityTestDemo.class);
		// The bank, province and city rows each open a list, and picking row 0 writes the name
		// back into the demo screen.
		click(demo, R.id.banklimit_rela2);
		current(ActivityBankDATA1.class);
		clickRow(current(), R.id.bankListview, 0);
		assertEquals("中国工商银行", text(demo, R.id.bankopen));
		click(demo, R.id.banklimit_rela3);
		clickRow(current(), R.id.bankListview, 0);
		assertEquals("广西壮族自治区", text(demo, R.id.bankpro));
		// Confirming before a city is chosen is refused, which covers the city check first.
		click(demo, R.id.banklimit_button);
		assertEquals("请选择开户行所在城市", dialogMessage());
		click(demo, R.id.banklimit_rela4);
		clickRow(current(), R.id.bankListview, 0);
		assertEquals("南宁市", text(demo, R.id.bankcity));
		click(demo, R.id.banklimit_button);
		// With all three set, confirming opens the branch list at ten branches a page; more brings
		// it to twelve.
		current(ActivityBankData2.class);
		assertEquals(10, rows(R.id.bankListview));
		click(current(), R.id.banktype_more);
		assertEquals(12, rows(R.id.bankListview));
		// Choosing branch 0 fills the calling form's bank field.
		clickRow(current(), R.id.bankListview, 0);
	}

	@Test
	public void interbankTransferWithTheBranchPicker() {
		tapMenu(login(), "跨行快汇");
		ActivityOuterTransfer form = current(ActivityOuterTransfer.class);
		// Picks the first own account as payer; tapping the balance row then loads its balance.
		click(form, R.id.outer_tablerow_num);
		clickRow(current(), R.id.accountListview, 0);
		click(form, R.id.outer_tablerow_bal);
		assertEquals("25,860.35元", text(form, R.id.outer_remain));
		type(form, R.id.outer_gather_num, "6222021234567890999");
		type(form, R.id.outer_gather_name, "陈明");
		type(form, R.id.outer_transfer_money, "1000");
		click(form, R.id.outer_confirm_next_button);
		// Number, name and amount pass the form, so the missing bank is what gets refused.
		assertEquals("请选择开户行", dialogMessage());
		click(form, R.id.outer_tablerow_opeOrg);
		pickIcbcNanning();
		assertEquals("中国工商银行南宁民族大道支行", text(form, R.id.outer_rec_opeOrg));
		// Once a bank is set, an amount far above the limit is refused.
		type(form, R.id.outer_transfer_money, "30000000000.00");
		click(form, R.id.outer_confirm_next_button);
		assertEquals("转账金额必须小于2000000元", dialogMessage());
		type(form, R.id.outer_transfer_money, "1000");
		click(form, R.id.outer_confirm_next_button);
		ActivityOuterConfirm confirm = current(ActivityOuterConfirm.class);
		type(confirm, R.id.outer_msg_pass, PAY_PASSWORD);
		// The SMS code typed here is the last one the server sent to this mobile.
		type(confirm, R.id.outer_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.outer_confirm_ok);
		ActivityOuterTransferOK ok = current(ActivityOuterTransferOK.class);
		assertEquals("跨行快汇成功", text(ok, R.id.outer_ok_title));
		// 25,860.35 less 24,858.35 is 1,002.00, so 2.00 beyond the 1000 transfer leaves the payer
		// account.
		assertEquals(new BigDecimal("24858.35"), account(PAYER).bal);
		// it shows in 转账查询 with the receiving bank
		click(ok, R.id.out_transfer_confirm_ok);
		// The OK button returns to the menu, which is reached through
		// ActivityLogin.currentActivity.
		tapMenu(ActivityLogin.currentActivity, "转账查询");
		DealTransferSearch search = current(DealTransferSearch.class);
		click(search, R.id.trans_search_acct_layout);
		clickRow(current(), R.id.accountListview, 0);
		click(search, R.id.trans_search_button);
		DealTransfer2 list = current(DealTransfer2.class);
		// The record list shows both the receiving branch and the payee account.
		assertTrue(visibleTexts().contains("中国工商银行南宁民族大道支行"));
		assertTrue(visibleTexts().contains("6222021234567890999"));
	}

	@Test
	public void bankPickedFromTheBanksDatabase() {
		ActivityLogin login = login();
		// Channel 1 together with the opened bank database makes the bank row open the type and
		// name lists instead of ActivityTestDemo.
		AppConfig.context.channel = 1;
		login.openDataBase();
		tapMenu(login, "跨行快汇");
		ActivityOuterTransfer form = current(ActivityOuterTransfer.class);
		click(form, R.id.outer_tablerow_opeOrg);
		current(ActivityBankType.class);
		// There are three bank types; the first type and then the first name are chosen.
		assertEquals(3, rows(R.id.bankTypeListview));
		clickRow(current(), R.id.bankTypeListview, 0);
		current(ActivityBankName.class);
		clickRow(current(), R.id.bankTypeListview, 0);
		assertEquals("中国工商银行", text(form, R.id.outer_rec_opeOrg));
		// The picked bank's code lands in gatherOrgIdValue alongside its name.
		assertEquals("102100099996", form.gatherOrgIdValue);
	}

	@Test
	public void otherBankPayeesAreAddedAndDeleted() {
		tapMenu(login(), "账户管理");
		// Payees live under account management's payee menu, in its other-bank section.
		click(current(), R.id.acct_mag_menu_gather);
		click(current(ActivityGatherMag.class), R.id.acct_mag_gather_outer);
		GatherOuterList list = current(GatherOuterList.class);
		// The list starts with one other-bank payee.
		assertEquals(1, rows(R.id.accountOuterGatherlist));
		click(list, R.id.gather_outer_add);
		ActivityNewGatherOuter add = current(ActivityNewGatherOuter.class);
		type(add, R.id.outer_new_gather_num, "6222021234567890777");
		type(add, R.id.outer_new_gather_name, "周强");
		click(add, R.id.outer_new_gather_orgRow);
		pickIcbcNanning();
		// The number typed before opening the pickers survives the round trip.
		assertEquals("6222021234567890777", text(add, R.id.outer_new_gather_num));
		assertEquals("中国工商银行南宁民族大道支行", text(add, R.id.outer_new_gather_org));
		click(add, R.id.outer_new_gather_button);
		// Saving returns to the same list, now two rows long; deleting row 1, the new payee,
		// brings it back to one.
		assertEquals(list, current());
		assertEquals(2, rows(R.id.accountOuterGatherlist));
		assertTrue(visibleTexts().contains("周强"));
		clickRow(list, R.id.accountOuterGatherlist, 1);
		click(current(GatherOuterDel.class), R.id.mag_gather_inner_button);
		assertEquals(list, current());
		assertEquals(1, rows(R.id.accountOuterGatherlist));
		assertFalse(visibleTexts().contains("周强"));
	}

	@Test
	public void transferBetweenLinkedAccounts() {
		tapMenu(login(), "理财业务");
		// financail_inner_transfer opens the transfer between the customer's own linked accounts.
		click(current(), R.id.financail_inner_transfer);
		ActivitySameNameTransfer form = current(ActivitySameNameTransfer.class);
		click(form, R.id.tablerow_num);
		clickRow(current(), R.id.accountListview, 0);
		click(form, R.id.tablerow_shounum);
		clickRow(current(), R.id.accountListview, 0);
		assertEquals(SECOND, text(form, R.id.inner_pay_shounum));
		type(form, R.id.inner_transfer_money, "500");
		click(form, R.id.inner_confirm_next_button);
		ActivitySameNameConfirm confirm = current(ActivitySameNameConfirm.class);
		type(confirm, R.id.inner_msg_pass, PAY_PASSWORD);
		type(confirm, R.id.inner_msg_yanzheng, BankServer.lastSmsCode(MOBILE));
		click(confirm, R.id.inner_confirm_ok);
		current(ActivityInnerTransferOK.class);
		// 25,860.35 less 500 is exactly 25,360.35, so nothing beyond the amount is taken on this
		// path, and the second account gains the 500.
		assertEquals(new BigDecimal("25360.35"), account(PAYER).bal);
		assertEquals(new BigDecimal("3700.00"), account(SECOND).bal);
	}

	@Test
	public void linkedTransferNeedsASecondAccount() {
		// Marking the second account lost on the server leaves no other usable linked account, so
		// choosing the payer is refused.
		account(SECOND).status = "挂失";
		tapMenu(login(), "理财业务");
		click(current(), R.id.financail_inner_transfer);
		click(current(ActivitySameNameTransfer.class), R.id.tablerow_num);
		assertEquals("您没有下挂其他账户，请先下挂", dialogMessage());
	}
}
