/*
 * Opens ActivityInnerTransfer for a tapped account row, passing its number and type name as
 * inner_gather_num and inner_gather_nm, the same keys InnerGatherItemClickListener returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityInnerList;
import com.bridetor.gx.ui.ActivityInnerTransfer;

public class InnerListItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityInnerList activity;

	public InnerListItemClickListener(ActivityInnerList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		bundle.putString("inner_gather_num", ActivityInnerList
				.getAccountNbs(activity)[position]);
		bundle.putString("inner_gather_nm", ActivityInnerList
				.getAcctTypeNames(activity)[position]);

		Intent gatherMag = new Intent(ActivityInnerList.contextOf(activity), ActivityInnerTransfer.class);
		gatherMag.putExtras(bundle);

		// Started for a result, so whatever the transfer screen sets as its result comes back to
		// ActivityInnerList under AppUtil.REQUEST_CODE.
		activity.startActivityForResult(gatherMag, AppUtil.REQUEST_CODE);
	}

}
