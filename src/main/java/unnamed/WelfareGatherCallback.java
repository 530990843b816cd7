/*
 * Loads the gather list for ActivityPublicWelGather from a list response. On a zeroCode match with
 * entries, it copies four fields of each entry into the activity's four parallel arrays and shows
 * the list of names. With no entries it shows a confirm dialog, and dismissing it finishes the
 * activity through GatherDismissListener. Any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityPublicWelGather;

import java.util.Hashtable;

public class WelfareGatherCallback implements ResponseCallback {
	final  ActivityPublicWelGather gatherActivity;
	public WelfareGatherCallback(ActivityPublicWelGather gatherActivity) {
		super();
		this.gatherActivity = gatherActivity;
	}

	@Override
	public void onResponse(AccountListResponse al) {
		AppUtil.dismissProgress();
		if (al.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.dismissProgress();
			Intent mIntent= new Intent();
			Bundle mBundle = new Bundle();
			Hashtable<String, String>[] entries= al.listEntries;
			
			if( entries == null || entries.length <= 0 )
			{
				AppUtil.showConfirmDialog(ActivityPublicWelGather.getGatherContext(gatherActivity),
						al.messageDescription,new GatherDismissListener(this));
				return;
			}
			// All four arrays take the entry count as their length, so GatherItemClickListener can
			// index them with the same row position.
			gatherActivity.firstStrings = new String[entries.length];
			gatherActivity.secondStrings = new String[entries.length];
			gatherActivity.thirdStrings= new String[entries.length];
			gatherActivity.fourthStrings = new String[entries.length];
			for( int i=0; i < entries.length; i++ )
			{					
				// A key missing from an entry leaves null in that slot, since Hashtable.get
				// returns null for absent keys.
				gatherActivity.firstStrings[i]=entries[i].get("rcvAcctNb");
				gatherActivity.secondStrings[i]=entries[i].get("rcvNm");
				gatherActivity.thirdStrings[i]=entries[i].get("rcvBrchId");
				gatherActivity.fourthStrings[i]=entries[i].get("memo");
				
			}
			
			// Only secondStrings, the rcvNm values, are passed for display.
			gatherActivity.showGatherList( gatherActivity.secondStrings );
			
		} else {
			AppUtil.showErrorDialog(ActivityPublicWelGather.getGatherContext(gatherActivity),
					al.messageCode, "提示", al.messageDescription);
		}
	}

}
