/*
 * Returns the tapped search result to the screen that started ActivityInnerSearch, with
 * SEARCH_REQUEST as the result code, and closes the search screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityInnerSearch;

public class InnerSearchItemClickListener implements
		AdapterView.OnItemClickListener {
	final ActivityInnerSearch activity;

	public InnerSearchItemClickListener(ActivityInnerSearch activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Returns the tapped row's account, type and opening branch name.
		// All three arrays are read at the same position.
		Bundle bundle = new Bundle();
		// Keys search_acct, search_type and search_stt carry the number, type and branch name.
		// Unlike in the adapter, the branch name is not trimmed here, and a null type is stored as
		// is.
		bundle.putString("search_acct",
				ActivityInnerSearch.getAccountNbs(activity)[position]);
		bundle.putString("search_type",
				ActivityInnerSearch.getAcctTypes(activity)[position]);
		bundle.putString("search_stt",
				ActivityInnerSearch.getOpenBranchNames(activity)[position]);

		Intent i = new Intent();
		i.putExtras(bundle);
		activity.setResult(ActivityInnerSearch.SEARCH_REQUEST, i);
		activity.finish();
	}
}
