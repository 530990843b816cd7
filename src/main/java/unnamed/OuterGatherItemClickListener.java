package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityOuterGather;

public class OuterGatherItemClickListener implements
		AdapterView.OnItemClickListener {
	final ActivityOuterGather activity;

	public OuterGatherItemClickListener(ActivityOuterGather activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent it = new Intent();
		Bundle bundle = new Bundle();
		// position indexes four parallel arrays on the activity, so each must be as long as the
		// list. The chosen payee goes back to the caller.
		bundle.putString("outer_gather_num", activity.payeeAccountNos[position]);
		bundle.putString("outer_gather_nm", activity.payeeNames[position]);
		bundle.putString("outer_gather_org", activity.openBranchNames[position]);
		bundle.putString("outer_gather_orgid",
				activity.receiveBranchIds[position]);
		it.putExtras(bundle);
		activity.setResult(ActivityOuterGather.REQUEST_CODE, it);
		activity.finish();
	}

}
