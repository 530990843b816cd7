/*
 * Returns the tapped entry from ActivityProvinceInquery. The name and id at the row position go
 * back under "name" and "id" with result code 0, and the picker closes. cityNames and cityIds must
 * line up by index.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.HelpFarmers.ActivityProvinceInquery;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityProvinceInquery activity;
	
	public ProvinceItemClickListener(ActivityProvinceInquery activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("name", activity.cityNames[position]);
		bundle.putString("id", activity.cityIds[position]);
		intent.putExtras(bundle);
		activity.setResult(0, intent);
		activity.finish();
	}
}
