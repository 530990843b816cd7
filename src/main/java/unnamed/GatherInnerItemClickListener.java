/*
 * Opens ActivityGatherDel for the tapped row and waits for a result with request code 10. It
 * passes that row's account number and payee name under the inner_gather_num and inner_gather_nm
 * keys. The position indexes both arrays directly, so each array must be at least as long as the
 * row count.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityGatherDel;
import com.bridetor.gx.ui.GatherInnerList;

public class GatherInnerItemClickListener implements AdapterView.OnItemClickListener{

	final GatherInnerList activity;

	public GatherInnerItemClickListener(GatherInnerList list) {
		activity = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		b.putString("inner_gather_num", GatherInnerList.getAccountNumbers(activity)[position]);
		b.putString("inner_gather_nm", GatherInnerList.getPayeeNames(activity)[position]);
		Intent intent = new Intent(GatherInnerList.getListContext(activity), ActivityGatherDel.class);
		intent.putExtras(b);
		activity.startActivityForResult(intent, 10);
	}

}
