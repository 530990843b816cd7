/*
 * Opens SubsQuerySearchNext with menu 1 for the selected share account, request code 10, passing
 * acctSelect[0] as the account number and acctSelect[2] as the type value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearch;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

/** 申购信息查询-查询的回调 */
public class SubsQuerySearchToNextTypeOneListener implements View.OnClickListener {
	/** activity */
	final SubsQuerySearch activity;

	public SubsQuerySearchToNextTypeOneListener(SubsQuerySearch activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("loan_menu_acctnum", activity.acctSelect[0]);
		b.putString("loan_menu_type", activity.acctSelect[2]);
		// Menu 1 makes the next screen query with menuCodes[1], and its rows map to
		// shareFieldNames.
		b.putInt("menu", 1);
		Intent i = new Intent(SubsQuerySearch.getContext(activity), SubsQuerySearchNext.class);
		i.putExtras(b);
		activity.startActivityForResult(i, 10);

	}

}
