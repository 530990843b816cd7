/*
 * Turns a tap on the account inquiry list into navigation. The tapped row's account number goes
 * into the in_menu_acctnum extra, and the inquiry screen's transferFlag picks the target screen: 0
 * opens the account menu, 3 opens the deal search.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountMenu;
import com.bridetor.gx.ui.DealTransferSearch;

public class AccountInquiryItemListener implements AdapterView.OnItemClickListener
{
	final ActivityAccountInquiry activity;

	public AccountInquiryItemListener(ActivityAccountInquiry activity)
	{
		this.activity = activity;
	}

	/* position就是点击项的位置 */
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		Intent intent = new Intent();
		Bundle data = new Bundle();
		// position indexes the activity's account number array, so the list rows must be in the
		// same order as that array.
		data.putString("in_menu_acctnum", activity.getAcctNumbers()[position]);
		intent.putExtras(data);
		if (activity.transferFlag == 0)
		{ // 账户查询
			intent.setClass(activity.getInquiryContext(), ActivityAccountMenu.class);
		}
		else if (activity.transferFlag == 3)
		{ // 交易明细查询
			intent.setClass(activity.getInquiryContext(), DealTransferSearch.class);
		}
		activity.startActivityForResult(intent, 10);
	}
}
