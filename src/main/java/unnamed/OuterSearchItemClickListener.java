/*
 * Opens ActivityInnerTransfer for the tapped account in the search list and starts it for a result
 * under AppUtil.REQUEST_CODE.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityOuterSearch;

public class OuterSearchItemClickListener implements
		AdapterView.OnItemClickListener {
	final ActivityOuterSearch activity;

	public OuterSearchItemClickListener(ActivityOuterSearch activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// The tapped account number is passed as "search_acct".
		bundle.putString("search_acct",
				ActivityOuterSearch.getAccountNos(activity)[position]);
		Intent intent = new Intent(ActivityOuterSearch.getContext(activity),
				ActivityInnerTransfer.class);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}

}
