/*
 * Validates the chosen start and end dates and sends the first page of a loan search. Both dates
 * come from the two text fields as yyyy-MM-dd. They are saved on the activity for the result
 * callback and parsed only to check that they are in order and that the end is not after today.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 查询按钮被点击
 */
public class LoanSearchSubmitClickListener implements View.OnClickListener{
	
	final LoanInquerySearch activity;

	public LoanSearchSubmitClickListener(LoanInquerySearch activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		} else {
			
			String		loanAcct = activity.acctView.getText().toString();
			
			Date stDate = null;
			Date etDate = null;
			
			activity.savedStartDate = activity.startDateView.getText().toString();//起始日期
			activity.savedEndDate = activity.endDateView.getText().toString();//结束日期
			
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
			try {
				// The fixed 00:00 suffix lets the yyyy-MM-dd hh:mm pattern parse a bare date. A
				// field that fails to parse leaves its Date null, and the click then does nothing.
				stDate = sdf.parse(activity.savedStartDate + " 00:00");
				etDate = sdf.parse(activity.savedEndDate + " 00:00");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			if(stDate == null || etDate  == null){
				return;
			}
			AppUtil.computeExpiryDate(Integer.valueOf(activity.savedEndDate.substring(0,4)), 
					Integer.valueOf(activity.savedEndDate.substring(5,7)), 
					Integer.valueOf(activity.savedEndDate.substring(8,10)), 6);
			
			AppUtil.log("flag = " + LoanInquerySearch.counter); //counter用于描述哪个表单被选择
			
			// The end date is checked against today before the start is checked against the end.
			if(AppUtil.isAfter(etDate, AppUtil.getTodayDate())){
				AppUtil.showMessageDialog(LoanInquerySearch.getContextOf(activity), "提示", "截止日期大于当日日期");
				return;
			}
			if(AppUtil.isAfter(stDate, etDate)){
				AppUtil.showMessageDialog(LoanInquerySearch.getContextOf(activity), "提示","起始日期应小于截止日期");
				return;
			}
			AppUtil.showCancelableProgress(LoanInquerySearch.getContextOf(activity));
			
			
			// This request asks for records from position 1, five at a time. Dashes are stripped,
			// so 2020-01-05 is sent as 20200105.
			String[][] qaArray = new String[6][2];
			qaArray[0][0] = "serviceType";
			qaArray[0][1] = activity.serviceCodes[activity.menuIndex-1];
			qaArray[1][0] = "loanAcct";
			qaArray[1][1] = loanAcct;
			qaArray[2][0] = "bgnDt";
			qaArray[2][1] = activity.savedStartDate.replace("-", "");
			qaArray[3][0] = "endDt";
			qaArray[3][1] = activity.savedEndDate.replace("-", "");
			qaArray[4][0] = "turnPageBgnPos";
			qaArray[4][1] = "1";
			qaArray[5][0] = "turnPageShowQnt";
			qaArray[5][1] = "5";
			
			ServiceRequest request = new ServiceRequest(qaArray);
			RequestTaskManager.getInstance().execute(request,activity.callback);

		}

	}

}
