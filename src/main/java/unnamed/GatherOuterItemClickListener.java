/*
 * Opens GatherOuterDel for the tapped row with request code 10, passing the account number, payee
 * name and svcrNames entry under the gather_mag_outer keys. The position indexes all three
 * parallel arrays, so each must be at least as long as the row count.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.GatherOuterDel;
import com.bridetor.gx.ui.GatherOuterList;

public class GatherOuterItemClickListener implements AdapterView.OnItemClickListener{

	final GatherOuterList activity;

	public GatherOuterItemClickListener(GatherOuterList list) {
		activity = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		b.putString("gather_mag_outer_num", activity.accountNumbers[position]);
		b.putString("gather_mag_outer_nm", activity.payeeNames[position]);
		b.putString("gather_mag_outer_org", activity.svcrNames[position]);
		Intent intent = new Intent(GatherOuterList.getListContext(activity), GatherOuterDel.class);
		intent.putExtras(b);
		activity.startActivityForResult(intent, 10);
	}

}
