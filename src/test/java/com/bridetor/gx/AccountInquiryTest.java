/*
 * Drives the app's screens under Robolectric from login into the account menu. It then checks
 * balances, sub-accounts, recent transactions with paging and detail views, and date-range search
 * against the test server's data for MOBILE. openAccount, rows, row and pickDate wrap the
 * navigation and reading steps the tests share, on top of helpers such as login, click, current
 * and dialogMessage from AppTestBase. Expected texts are the server's fixture values as the
 * screens format them, so changing that data changes these assertions.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;
import com.bridetor.gx.ui.ActivityAccountDealDetails;
import com.bridetor.gx.ui.ActivityAccountDealList;
import com.bridetor.gx.ui.ActivityAccountDetail;
import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountMenu;
import com.bridetor.gx.ui.ActivityChildMsg;
import com.bridetor.gx.ui.ActivityLogin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.Account;
import unnamed.AppConfig;

/** Account inquiry (balance, sub-accounts, recent transactions, search) from the start. */
public class AccountInquiryTest extends AppTestBase {
	/**
	 * Row 0 of the inquiry list; ACCT2 below is row 1, which has no transactions today.
	 */
	static final String ACCT = "6231480100012345678";
	static final String ACCT2 = "6231480100012349876";
	/**
	 * Matches the yyyy-MM-dd dates the list and search screens show.
	 */
	static final DateTimeFormatter HYPHEN = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	/** Logs in, taps 账户查询 and picks the account in this row. */
	ActivityAccountMenu openAccount(int row) {
		ActivityLogin login = login();
		tapMenu(login, "账户查询");
		ActivityAccountInquiry list = current(ActivityAccountInquiry.class);
		// Every test that uses openAccount fails here first if the customer's account count is not
		// 3.
		assertEquals(3, ((ListView) list.findViewById(R.id.accountListview)).getAdapter().getCount());
		clickRow(list, R.id.accountListview, row);
		return current(ActivityAccountMenu.class);
	}

	int rows(Activity a, int listId) {
		return ((ListView) a.findViewById(listId)).getAdapter().getCount();
	}

	/** The texts that row i of a list shows. */
	List<String> row(Activity a, int listId, int i) {
		ListView list = (ListView) a.findViewById(listId);
		List<String> texts = new ArrayList<String>();
		// Passing null as convertView builds a fresh row view, so its texts come straight from the
		// adapter for index i.
		collect(list.getAdapter().getView(i, null, list), texts);
		return texts;
	}

	@Test
	public void balanceOfAPickedAccount() {
		ActivityAccountMenu menu = openAccount(0);
		assertEquals(ACCT, text(menu, R.id.in_menu_num));
		click(menu, R.id.in_menu0);
		ActivityAccountDetail detail = current(ActivityAccountDetail.class);
		Account a = server.bank().customer(MOBILE).account(ACCT);
		assertEquals(ACCT, text(detail, R.id.in_bal_num));
		// Total and available balance both equal 25,860.35, shown with a thousands separator and
		// 元.
		assertEquals("25,860.35元", text(detail, R.id.in_bal_total));
		assertEquals("25,860.35元", text(detail, R.id.in_bal_use));
		// Status is compared with the server's own value rather than a literal.
		assertEquals(a.status, text(detail, R.id.in_bal_stt));
	}

	@Test
	public void subAccountsOfAnAccount() {
		click(openAccount(0), R.id.in_menu1);
		ActivityChildMsg child = current(ActivityChildMsg.class);
		assertEquals(ACCT, text(child, R.id.child_msg_num));
		assertEquals(3, rows(child, R.id.acctChildListview));
		// Whole rows are compared as ordered lists, so reordering the row's views breaks these
		// checks.
		assertEquals(Arrays.asList("整存整取", "2026-03-01", "一年", "50000.00元", "50000.00元", "1.75", "正常"),
				row(child, R.id.acctChildListview, 0));
		assertEquals(Arrays.asList("通知存款", "2026-08-15", "七天", "100000.00元", "100000.00元", "1.00", "正常"),
				row(child, R.id.acctChildListview, 2));
	}

	@Test
	public void recentTransactionsByPeriodWithPagingAndDetails() {
		ActivityAccountMenu menu = openAccount(0);
		// Set on the shared config after login, before the first list opens.
		AppConfig.context.mbr6100 = true; // a 6100 config, whose rows open their details

		click(menu, R.id.in_menu2); // today: one credit
		ActivityAccountDealList today = current(ActivityAccountDealList.class);
		assertEquals(1, rows(today, R.id.dealdetail_list));
		// Today's row reads balance, signed amount and today's date, in that order.
		assertEquals(Arrays.asList("余额： 25,860.35元", "+2,000.00元", LocalDate.now().format(HYPHEN)),
				row(today, R.id.dealdetail_list, 0));
		assertEquals(View.GONE, today.findViewById(R.id.more_button).getVisibility());
		clickRow(today, R.id.dealdetail_list, 0);
		ActivityAccountDealDetails details = current(ActivityAccountDealDetails.class);
		assertEquals("2,000.00元", text(details, R.id.inner_ok_transamt));
		assertEquals("李娜", text(details, R.id.inner_ok_acctname));
		assertEquals("还款", text(details, R.id.inner_ok_zhai));
		// Two backs close the details and then the list, so the next click lands on the menu
		// again.
		back();
		back();

		click(menu, R.id.in_menu3); // 7 days: -6, -2, today
		assertEquals(3, rows(current(ActivityAccountDealList.class), R.id.dealdetail_list));
		back();

		// Pages hold 4 rows, as the 3-month case shows.
		click(menu, R.id.in_menu4); // 1 month: a first page of 4
		assertEquals(4, rows(current(ActivityAccountDealList.class), R.id.dealdetail_list));
		back();

		click(menu, R.id.in_menu5); // 3 months: 8 rows, 4 a page
		ActivityAccountDealList quarter = current(ActivityAccountDealList.class);
		assertEquals(4, rows(quarter, R.id.dealdetail_list));
		assertEquals(View.VISIBLE, quarter.findViewById(R.id.more_button).getVisibility());
		click(quarter, R.id.more_button);
		// 4 + 4 = 8 rows cover the whole period, so no later page remains and the more button
		// hides.
		assertEquals(8, rows(quarter, R.id.dealdetail_list));
		assertEquals(View.GONE, quarter.findViewById(R.id.more_button).getVisibility());
		assertTrue(row(quarter, R.id.dealdetail_list, 6).contains("-1,200.00元"));
		// Index 4 is the first row of the second page.
		clickRow(quarter, R.id.dealdetail_list, 4); // a second-page debit keeps its counterparty and sign
		assertEquals("李娜", text(current(ActivityAccountDealDetails.class), R.id.inner_ok_acctname));
		assertEquals("-3,260.50元", text(current(ActivityAccountDealDetails.class), R.id.inner_ok_transamt));
	}

	@Test
	public void noTransactionsTodayShowsMessage() {
		ActivityLogin login = login();
		tapMenu(login, "账户查询");
		clickRow(current(ActivityAccountInquiry.class), R.id.accountListview, 1);
		ActivityAccountMenu menu = current(ActivityAccountMenu.class);
		assertEquals(ACCT2, text(menu, R.id.in_menu_num));
		click(menu, R.id.in_menu2);
		// After the dialog, the following current call asserts that the menu is still showing
		// rather than a list.
		assertEquals("无交易明细记录", dialogMessage());
		current(ActivityAccountMenu.class);
	}

	/** Touches a date row of the search screen and sets its date picker dialog to this day. */
	void pickDate(ActivityAccountDealDetailSearch search, int layoutId, LocalDate day) {
		// Only an ACTION_UP touch at (0,0) is sent; the dialog read next must be the one it
		// opened.
		search.findViewById(layoutId).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's months run 0 to 11 while LocalDate's run 1 to 12, hence the minus 1.
		dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	@Test
	public void searchBetweenPickedDates() {
		click(openAccount(0), R.id.in_menu6);
		ActivityAccountDealDetailSearch search = current(ActivityAccountDealDetailSearch.class);
		assertEquals(ACCT, text(search, R.id.other_num));
		LocalDate today = LocalDate.now();
		pickDate(search, R.id.other_stLayout, today.minusDays(20));
		pickDate(search, R.id.other_endLayout, today.minusDays(1));
		assertEquals(today.minusDays(20).format(HYPHEN), text(search, R.id.deal_detail_start_date));
		click(search, R.id.deal_detail_search_button);
		ActivityAccountDealList list = current(ActivityAccountDealList.class);
		// The range from 20 days ago to yesterday holds the -14, -6 and -2 entries but not today's
		// credit.
		assertEquals(3, rows(list, R.id.dealdetail_list)); // -14, -6, -2
		assertTrue(row(list, R.id.dealdetail_list, 0).contains("-500.00元"));
		assertTrue(row(list, R.id.dealdetail_list, 2).contains("+8,500.00元"));
	}

	@Test
	public void searchDateChecks() {
		click(openAccount(0), R.id.in_menu6);
		ActivityAccountDealDetailSearch search = current(ActivityAccountDealDetailSearch.class);
		LocalDate today = LocalDate.now();

		// An end date of tomorrow fails the first check while the start is still untouched.
		pickDate(search, R.id.other_endLayout, today.plusDays(1));
		click(search, R.id.deal_detail_search_button);
		assertEquals("截止日期大于当日日期", dialogMessage());

		pickDate(search, R.id.other_stLayout, today.minusDays(1));
		// Start yesterday, end two days ago: start is after end.
		pickDate(search, R.id.other_endLayout, today.minusDays(2));
		click(search, R.id.deal_detail_search_button);
		assertEquals("起始日期应小于截止日期", dialogMessage());

		// About four months up to today exceeds the three-month limit, while both ends pass the
		// earlier checks.
		pickDate(search, R.id.other_stLayout, today.minusMonths(4));
		pickDate(search, R.id.other_endLayout, today);
		click(search, R.id.deal_detail_search_button);
		assertEquals("只能查询日期段在3个月之内的", dialogMessage());
		// After all three refusals the search screen is still the current one.
		current(ActivityAccountDealDetailSearch.class);
	}
}
