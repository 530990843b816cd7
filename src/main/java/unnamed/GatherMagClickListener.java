/*
 * Opens the gather management screen with request code 10 from the first account management
 * screen, skipping clicks that AppUtil.isDoubleClick flags as repeats.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.ActivityAccountManageFirst;
import com.bridetor.gx.ui.ActivityGatherMag;

/**
 * 银行卡归集管理
 * 
 */
public class GatherMagClickListener implements View.OnClickListener
{

	final ActivityAccountManageFirst activity;

	public GatherMagClickListener(ActivityAccountManageFirst activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		if (!AppUtil.isDoubleClick())
		{
			Intent intent = new Intent(activity.context, ActivityGatherMag.class);
			activity.startActivityForResult(intent, 10);
		}
	}
}
