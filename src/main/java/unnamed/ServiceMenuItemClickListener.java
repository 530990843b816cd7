/*
 * Main menu grid click handler: it looks up the tapped item's ItemText in activity.menuItems and
 * opens the customer service screen only for that item; other items do nothing here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityMainMenu;
import com.bridetor.gx.ui.ActivitySeviceFor;

import java.util.HashMap;

public class ServiceMenuItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityMainMenu activity;
	public ServiceMenuItemClickListener(ActivityMainMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		// Each menuItems entry must be a HashMap with a String under ItemText, otherwise the cast
		// or the equals call throws.
		String name = (String) (((HashMap) activity.menuItems.get(arg2)).get("ItemText"));
		if(name.equals("客户服务")){
			Intent intent = new Intent(activity,ActivitySeviceFor.class);
			activity.startActivity(intent);
		}
	}

}
