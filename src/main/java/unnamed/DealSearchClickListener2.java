/*
 * Validates the payer account and the start and end date text, then sends a transfer query through
 * BankRequestManager. The checks run in order: an account must be chosen, both dates must parse,
 * the end may not be after today, the start may not be after the end, and the start may not be
 * earlier than the six-month limit. Each failed check shows a dialog and stops the click.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DealSearchClickListener2 implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealSearchClickListener2(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {

		if (!AppUtil.isDoubleClick()) {
			int[] date = AppUtil.computeExpiryDateFromNow(AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth(), 3);
			String today = date[0] + "-" + date[1] + "-" + date[2];
			String acctStr = activity.acctText.getText().toString();
			String startDate = activity.startDateText.getText().toString();

			String endDate = activity.endDateText.getText().toString();

			// Empty text and the placeholder prompt both count as no account selected.
			if (AppUtil.isEmpty(acctStr) || acctStr.equals("请选择付款账号")) {
				AppUtil.showMessageDialog(DealTransferSearch.getSearchContext(activity), "提示", "请选择付款账号");
				return;
			}

			// A time of 00:00 is appended so that the date-only text matches this pattern.
			DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm");
			Date sd = null;
			Date ed = null;
			try {
				sd = fmt.parse(startDate + " 00:00");
				ed = fmt.parse(endDate + " 00:00");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// If either date fails to parse, the click ends silently after the stack trace is
			// printed.
			if (sd == null || ed == null)
				return;

			// The fixed offsets expect yyyy-MM-dd text: year at 0–4, month at 5–7 and day at 8–10.
			int year = Integer.valueOf(endDate.substring(0, 4));
			int month = Integer.valueOf(endDate.substring(5, 7));
			int day = Integer.valueOf(endDate.substring(8, 10));
			// The result holds the limit date as year, month and day, six months back from the end
			// date; the range check below rejects any start before it.
			int[] result = AppUtil.computeExpiryDate(year, month, day, 6);

			Date earliestStartDate = null;
			try {
				earliestStartDate = fmt.parse(result[0] + "-" + result[1] + "-" + result[2] + " " + "00:00");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			AppUtil.log("flag = " + DealTransferSearch.pickerState);
			if (AppUtil.isAfter(ed, AppUtil.getTodayDate())) {
				AppUtil.showMessageDialog(DealTransferSearch.getSearchContext(activity), "提示", "截止日期大于当日日期");
				return;
			}

			if (AppUtil.isAfter(sd, ed)) {
				AppUtil.showMessageDialog(DealTransferSearch.getSearchContext(activity), "提示", "起始日期应小于截止日期");
				return;
			}

			if (AppUtil.isAfter(earliestStartDate, sd)) {
				AppUtil.showMessageDialog(DealTransferSearch.getSearchContext(activity), "提示", "只能查询日期段在6个月之内的");
			} else {
				TransferQueryRequest request = new TransferQueryRequest();
				request.account = activity.acctText.getText().toString();
				// The request takes dates without hyphens, so yyyy-MM-dd becomes yyyyMMdd.
				request.beginDate = startDate.replace("-", "");
				request.endDate = endDate.replace("-", "");
				request.pageStartPosition = "1";
				request.pageSize = String.valueOf(DealTransferSearch.MAX_DATE_OFFSET);
				BankRequestManager.getInstance(DealTransferSearch.getSearchContext(activity)).sendTransferInfo(request);
			}
		}
	}

}
