/*
 * When a payee row is tapped, puts its account number and name into an intent addressed to
 * ActivityInnerTransfer. It sets that intent as the result of ActivityInnerGather, with
 * GATHER_REQUEST as the result code, and finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityInnerTransfer;

public class InnerGatherItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityInnerGather activity;

	public InnerGatherItemClickListener(ActivityInnerGather activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Bundle bundle = new Bundle();
		// Both values are read at the tapped position and stored under inner_gather_num and
		// inner_gather_nm.
		bundle.putString("inner_gather_num", ActivityInnerGather
				.getAccountNbs(activity)[position]);
		bundle.putString("inner_gather_nm", ActivityInnerGather
				.getPayeeNames(activity)[position]);

		Intent intent = new Intent(ActivityInnerGather.contextOf(activity), ActivityInnerTransfer.class);
		intent.putExtras(bundle);

		// Hands the chosen account and name back. The intent here only carries
		// extras; it starts nothing.
		activity.setResult(ActivityInnerGather.GATHER_REQUEST, intent);
		activity.finish();	
	
	}
}
