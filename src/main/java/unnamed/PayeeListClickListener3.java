/*
 * Opens ActivityPSList from the same-name transfer screen under request code 3, passing
 * outer_trans_memo set to 0. Presses flagged by AppUtil.isDoubleClick as repeats are ignored, so
 * only one list screen starts per tap.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityPSList;
import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class PayeeListClickListener3 implements View.OnClickListener {

	final ActivitySameNameTransfer activity;
	
	public PayeeListClickListener3(ActivitySameNameTransfer activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			Bundle bundle = new Bundle();
			bundle.putInt("outer_trans_memo", 0);
			Intent intent = new Intent(ActivitySameNameTransfer.getActivityContext(activity), ActivityPSList.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
		}
		
	}

	
}
