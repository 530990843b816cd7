/*
 * Drives the loan and share inquiry screens end to end through taps, typed dialogs and date
 * pickers, then reads each list back as plain strings. Each test logs in, opens a menu item and
 * walks from the account list to the search form, then to the paged result list and the detail
 * screen. The helpers at the bottom bundle the walks that repeat. A row is compared as the texts
 * of its views joined by spaces, so each expected string follows the layout order of that row's
 * TextViews. Expected dates are day offsets from TODAY, formatted by day.
 */
package com.bridetor.gx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchList;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchListDetails;
import com.bridetor.gx.ui.LoanInquiry.LoanInquiryAccountList;
import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchListDetails;
import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;
import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearch;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Loan inquiry (贷款查询) and share inquiry (股金查询), from the start, on the stand-in's data. */
public class LoanShareInquiryTest extends AppTestBase {
	static final String HOUSING_LOAN = "2901480100000123";
	static final String SHARE_ACCT = "8801480100000012";
	/**
	 * Read once when the class loads; every expected date below is written as an offset from this
	 * value.
	 */
	static final LocalDate TODAY = LocalDate.now();

	@Test
	public void loanAccountsAreListed() {
		ActivityLogin login = login();
		tapMenu(login, "贷款查询");

		LoanInquiryAccountList list = current(LoanInquiryAccountList.class);
		// These are both loan accounts of the default customer, in adapter order; each row is the
		// account number followed by the loan type.
		assertEquals(Arrays.asList("2901480100000123 个人住房贷款", "2901480100000456 个人经营贷款"),
				rows(list, R.id.acctMagList));
	}

	@Test
	public void customerWithoutLoansOrSharesIsTold() {
		// A second customer with neither loans nor shares, signed in through the same helper with
		// an explicit mobile and password.
		ActivityLogin login = login("13709512468", "ln654321");
		tapMenu(login, "贷款查询");
		assertEquals("无贷款帐号", dialogMessage());
		// The inquiry screen never opens, and the top screen is still the tab activity.
		assertTrue(current() instanceof android.app.TabActivity);

		tapMenu(login, "股金查询");
		// Share inquiry asks for the payment password before anything else, so the no-account
		// message appears only after this dialog is confirmed.
		dialogType("246810");
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("无股金帐号", dialogMessage());
	}

	@Test
	public void loanDetailsShowEachLabelBesideItsValue() {
		openLoanMenu(0);
		// loan_menu0 opens the contract details of the chosen loan, which is the first account.
		click(current(), R.id.loan_menu0);

		// Worked figure: 300,000.00 less 294,138.10 leaves 5,861.90 of principal repaid.
		List<String> rows = rows(current(LoanInquerySearchListDetails.class), R.id.acctMagList);
		// the balance is the amount less the principal of the eight repayments
		assertEquals(Arrays.asList("还款账号: 6231480100012345678", "合同号: 宁农信借字2026第0123号",
				"贷款金额: 300,000.00元", "贷款余额: 294,138.10元", "年利率: 4.90%",
				"放款日期: " + day(TODAY.minusDays(250)), "到期日期: " + day(TODAY.plusDays(7050)),
				"期数: 240月", "贷款状态: 正常", "贷款类型: 等额本息", "贷款网点名称: 银川兴庆支行"), rows);
	}

	@Test
	public void loanRepaymentsArePagedAndOpen() {
		openLoanMenu(0);
		// loan_menu1 opens the shared search form set up for repayment details, and the heading
		// text tells which query it is.
		click(current(), R.id.loan_menu1);
		LoanInquerySearch search = current(LoanInquerySearch.class);
		assertEquals("还款明细查询", text(search, R.id.text_loan_menu));
		// Only the start date moves, to 300 days back; the end date keeps the form's default.
		pickDate(search, R.id.loan_search_start_layout, TODAY.minusDays(300));
		assertEquals(day(TODAY.minusDays(300)), text(search, R.id.loan_search_start_date));
		click(search, R.id.loan_search_button);

		LoanInquerySearchList list = current(LoanInquerySearchList.class);
		// The first page holds five rows, newest first, and the more button stays visible while
		// rows remain.
		assertEquals(5, rows(list, R.id.acctMagList).size());
		assertEquals("还款明细", text(list, R.id.text_loan_menu));
		assertEquals(day(TODAY.minusDays(8)) + " 1,963.33元", rows(list, R.id.acctMagList).get(0));
		assertEquals(View.VISIBLE, list.findViewById(R.id.loan_search_button).getVisibility());

		// The same button id loads the next page into the same list; once all eight repayments
		// show, it is hidden.
		click(list, R.id.loan_search_button);
		List<String> rows = rows(list, R.id.acctMagList);
		assertEquals(8, rows.size());
		assertEquals(day(TODAY.minusDays(124)) + " 1,996.63元", rows.get(4));
		assertEquals(View.GONE, list.findViewById(R.id.loan_search_button).getVisibility());

		// This repayment was overdue, so its 1,996.63 is 731.21 principal + 1,232.12 interest (the
		// usual 1,963.33) + 20.00 + 12.50 + 0.80 in penalty charges.
		clickRow(list, R.id.acctMagList, 4);
		assertEquals(Arrays.asList("还款账号: 6231480100012345678", "还款日期: " + day(TODAY.minusDays(124)),
				"归还金额: 1,996.63元", "归还本金: 731.21元", "归还利息: 1,232.12元", "违约金: 20.00元",
				"罚息: 12.50元", "复利: 0.80元", "还款类型: 逾期还款"),
				rows(current(LoanInquerySearchListDetails.class), R.id.acctMagList));
	}

	@Test
	public void loanRecordDatesAreCheckedAndEmptyRangesTold() {
		openLoanMenu(0);
		// loan_menu3 opens the same search form, this time for overdue details.
		click(current(), R.id.loan_menu3);
		LoanInquerySearch search = current(LoanInquerySearch.class);
		assertEquals("逾期明细查询", text(search, R.id.text_loan_menu));

		// An end date one day after today is refused with the end-after-today message.
		pickDate(search, R.id.loan_search_end_layout, TODAY.plusDays(1));
		click(search, R.id.loan_search_button);
		assertEquals("截止日期大于当日日期", dialogMessage());

		// Ten days back puts the end before the start, which is refused next, and the search form
		// stays on top.
		pickDate(search, R.id.loan_search_end_layout, TODAY.minusDays(10));
		click(search, R.id.loan_search_button);
		assertEquals("起始日期应小于截止日期", dialogMessage());
		assertEquals(search, current());

		// the one overdue term lies 130 days back: today..today finds nothing
		pickDate(search, R.id.loan_search_end_layout, TODAY);
		click(search, R.id.loan_search_button);
		assertEquals("无逾期明细记录", dialogMessage());

		// A start 200 days back takes in the term 130 days back; that single row fits one page, so
		// no more button shows.
		pickDate(search, R.id.loan_search_start_layout, TODAY.minusDays(200));
		click(search, R.id.loan_search_button);
		LoanInquerySearchList list = current(LoanInquerySearchList.class);
		assertEquals(Arrays.asList(day(TODAY.minusDays(130)) + " 1,963.33元"), rows(list, R.id.acctMagList));
		assertEquals(View.GONE, list.findViewById(R.id.loan_search_button).getVisibility());
		clickRow(list, R.id.acctMagList, 0);
		assertEquals(Arrays.asList("计划还款日期: " + day(TODAY.minusDays(130)), "期  次: 4", "应还金额: 1,963.33元",
				"应还本金: 731.21元", "应还利息: 1,232.12元", "应还罚息: 12.50元", "复利: 0.80元", "违约金: 20.00元"),
				rows(current(LoanInquerySearchListDetails.class), R.id.acctMagList));
	}

	@Test
	public void shareAccountsArePagedAfterThePaymentPassword() {
		ActivityLogin login = login();
		tapMenu(login, "股金查询");
		// PAY_PASSWORD is inherited; it is the default customer's payment password, so the account
		// list opens.
		dialogType(PAY_PASSWORD);
		dialogButton(AlertDialog.BUTTON_POSITIVE);

		SubsQueryAccountList list = current(SubsQueryAccountList.class);
		List<String> rows = rows(list, R.id.acctMagList);
		// Five of the six share accounts fit the first page; more loads the sixth and then hides
		// itself.
		assertEquals(5, rows.size());
		assertEquals("股金帐号: " + SHARE_ACCT + " 结算账户: 6231480100012345678 持股数: 14500 入股日期: "
				+ day(TODAY.minusDays(300)) + " 开户机构: 银川兴庆支行", rows.get(0));
		assertEquals(View.VISIBLE, list.findViewById(R.id.more).getVisibility());

		click(list, R.id.more);
		rows = rows(list, R.id.acctMagList);
		assertEquals(6, rows.size());
		assertTrue(rows.get(5).startsWith("股金帐号: 8801480100000017 "));
		assertEquals(View.GONE, list.findViewById(R.id.more).getVisibility());
	}

	@Test
	public void paymentPasswordIsChecked() {
		ActivityLogin login = login();
		// Each pair is the typed input and the expected message: empty input, then five and
		// thirteen characters outside 6 to 12, then a well-formed but wrong password.
		for (String[] c : new String[][] { { "", "请输入密码" }, { "12345", "密码长度为6-12位" },
				{ "1234567890123", "密码长度为6-12位" }, { "000000", "支付密码错误，请重新输入" } }) {
			// The menu is tapped again for each case, because every refusal leaves the user on the
			// tab activity.
			tapMenu(login, "股金查询");
			dialogType(c[0]);
			dialogButton(AlertDialog.BUTTON_POSITIVE);
			assertEquals(c[1], dialogMessage());
			assertTrue(current() instanceof android.app.TabActivity);
		}
	}

	@Test
	public void shareRecordsAndDividends() {
		openShareAccount();
		SubsQuerySearch account = current(SubsQuerySearch.class);
		assertEquals("股金帐号: " + SHARE_ACCT, rows(account, R.id.acctMagList).get(0));

		click(account, R.id.subsearch_menu0);
		SubsQuerySearchNext search = current(SubsQuerySearchNext.class);
		assertEquals("账户明细查询", text(search, R.id.text_loan_menu));
		// The search form shows the account's holding of 14500 shares in its type field.
		assertEquals("14500", text(search, R.id.loan_inquery_type));
		// With the default dates the search finds no records; the start 365 days back below finds
		// seven.
		click(search, R.id.loan_search_button);
		assertEquals("无账户明细记录", dialogMessage());

		pickDate(search, R.id.loan_search_start_layout, TODAY.minusDays(365));
		click(search, R.id.loan_search_button);
		SubsInquerySearchList_1 list = current(SubsInquerySearchList_1.class);
		assertEquals(5, rows(list, R.id.acctMagList).size());
		assertEquals(View.VISIBLE, list.findViewById(R.id.loan_search_button).getVisibility());
		click(list, R.id.loan_search_button);
		List<String> rows = rows(list, R.id.acctMagList);
		assertEquals(7, rows.size());
		assertEquals(View.GONE, list.findViewById(R.id.loan_search_button).getVisibility());
		// Dividend rows leave one text view empty, which appears as the double space after the
		// date.
		assertEquals(day(TODAY.minusDays(180)) + "  分红金额:450.00元", rows.get(3));
		// The oldest row is the opening subscription, where amount and balance are both 10,000.00.
		assertEquals(day(TODAY.minusDays(300)) + " 股金发生额:10,000.00 股金余额:10,000.00", rows.get(6));

		clickRow(list, R.id.acctMagList, 3);
		assertEquals(Arrays.asList("股金帐号: " + SHARE_ACCT, "交易日期: " + day(TODAY.minusDays(180)),
				"分红金额: 450.00元", "股金发生额: 0.00", "股金余额: 15,300.00", "摘要: 2025年度现金分红"),
				rows(current(SubsInquerySearchListDetails.class), R.id.acctMagList));

		// Three steps back leave the record detail, the record list and the search form, returning
		// to the account screen.
		back();
		back();
		back();
		click(current(SubsQuerySearch.class), R.id.subsearch_menu1);
		search = current(SubsQuerySearchNext.class);
		assertEquals("账户分红查询", text(search, R.id.text_loan_menu));
		pickDate(search, R.id.loan_search_start_layout, TODAY.minusDays(365));
		click(search, R.id.loan_search_button);
		list = current(SubsInquerySearchList_1.class);
		// The three dividends appear newest first, each with its year.
		assertEquals(Arrays.asList(day(TODAY.minusDays(60)) + " 200.00元 分红年度:2025",
				day(TODAY.minusDays(180)) + " 450.00元 分红年度:2025",
				day(TODAY.minusDays(270)) + " 300.00元 分红年度:2024"), rows(list, R.id.acctMagList));
		// Row 1 is the same 450.00 dividend seen above, taken wholly in cash: 450.00 at 100.00%,
		// with nothing converted to capital.
		clickRow(list, R.id.acctMagList, 1);
		assertEquals(Arrays.asList("股金帐号: " + SHARE_ACCT, "分红日期: " + day(TODAY.minusDays(180)),
				"分红年度: 2025", "分红金额合计: 450.00元", "分红比例: 3.00%", "转增股本金额: 0.00元",
				"转增股本占红利金额比重: 0.00%", "现金分红: 450.00元", "现金分红占红利金额比重: 100.00%"),
				rows(current(SubsInquerySearchListDetails.class), R.id.acctMagList));
	}

	// ---- steps ----

	/** Logs in, 贷款查询, opens the loan at this row. */
	void openLoanMenu(int row) {
		// login() with no arguments signs in the default customer.
		tapMenu(login(), "贷款查询");
		clickRow(current(LoanInquiryAccountList.class), R.id.acctMagList, row);
		// Called only to require the loan menu screen; the returned activity is not used.
		current(ActivityLoanAccountInqueryMenu.class);
	}

	/** Logs in, 股金查询 with the payment password, opens the first share account. */
	void openShareAccount() {
		ActivityLogin login = login();
		tapMenu(login, "股金查询");
		dialogType(PAY_PASSWORD);
		dialogButton(AlertDialog.BUTTON_POSITIVE);
		// Row 0 is the first share account, which is SHARE_ACCT as the list test shows.
		clickRow(current(SubsQueryAccountList.class), R.id.acctMagList, 0);
	}

	/** Opens the date panel of this row, turns the picker to the day and closes the panel. */
	void pickDate(Activity a, int rowId, LocalDate d) {
		// The row click opens the panel that holds the shared picker, so it must come before
		// updateDate; DatePicker months count from zero, hence getMonthValue() - 1.
		click(a, rowId);
		((DatePicker) a.findViewById(R.id.loan_search_picker_date)).updateDate(d.getYear(), d.getMonthValue() - 1,
				d.getDayOfMonth());
		// The panel's button writes the picked day into that row's date text, as the repayment
		// test checks.
		click(a, R.id.loan_search_date_button);
	}

	/**
	 * ISO form, year-month-day with zero padding, which matches how the app prints dates.
	 */
	static String day(LocalDate d) {
		return d.format(DateTimeFormatter.ISO_LOCAL_DATE);
	}

	/** Each row of the list as its texts joined by spaces. */
	static List<String> rows(Activity a, int listId) {
		// Each row view is built anew from the adapter with no recycled view, so rows that are off
		// screen are read as well.
		ListView list = (ListView) a.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			List<String> texts = new ArrayList<String>();
			texts(list.getAdapter().getView(i, null, list), texts);
			// A TextView with empty text still adds an element, so it shows up as two spaces in
			// the joined string.
			rows.add(String.join(" ", texts));
		}
		return rows;
	}

	/**
	 * Walks the view tree depth first, adding a TextView's text before any children's, so strings
	 * follow layout order.
	 */
	static void texts(View v, List<String> out) {
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
	}
}
