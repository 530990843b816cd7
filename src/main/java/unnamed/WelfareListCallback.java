/*
 * Handles the donation-account list response for ActivityPublicWelfare. On a zeroCode match with
 * entries, it fills the activity's four parallel arrays from each entry, bundles them as string
 * arrays and opens ActivityPublicWelGather for a result with request code 10. An empty list shows
 * an error dialog saying there are no donation accounts, and any other code shows the server's
 * error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityPublicWelGather;
import com.bridetor.gx.ui.ActivityPublicWelfare;

import java.util.Hashtable;

public class WelfareListCallback implements ResponseCallback {
	final ActivityPublicWelfare welfareActivity;
	

	public WelfareListCallback(ActivityPublicWelfare activityPublicWelfare) {
		super();
		this.welfareActivity = activityPublicWelfare;

	}

	@Override
	public void onResponse(AccountListResponse al) {
		AppUtil.dismissProgress();
		if (al.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.dismissProgress();
			Intent mIntent= new Intent();
			
			Bundle mBundle = new Bundle();
			Hashtable<String, String>[] entries= al.listEntries;
			
			// An empty list still passes the server's message code to the dialog, with local text
			// in place of its description.
			if( entries == null || entries.length <= 0 )
			{
				AppUtil.showErrorDialog(welfareActivity.context, al.messageCode, "提示", "没有捐款账户");					
				return;
			}
			// The arrays are kept on the activity as well as sent, so the same values stay
			// reachable there after the new screen opens.
			welfareActivity.firstValues = new String[entries.length];
			welfareActivity.secondValues = new String[entries.length];
			welfareActivity.thirdValues= new String[entries.length];
			welfareActivity.fourthValues = new String[entries.length];
			for( int i=0; i < entries.length; i++ )
			{					
				welfareActivity.firstValues[i]=entries[i].get("rcvAcctNb");
				welfareActivity.secondValues[i]=entries[i].get("rcvNm");
				welfareActivity.thirdValues[i]=entries[i].get("rcvBrchId");
				welfareActivity.fourthValues[i]=entries[i].get("memo");
				
			}

			// Bundle keys differ from the entry keys: rcvAcctNb becomes accts, rcvNm becomes
			// acctTypNms, rcvBrchId becomes acctOrgs, and memo stays memo.
			mBundle.putStringArray("accts", welfareActivity.firstValues);
			mBundle.putStringArray("acctTypNms", welfareActivity.secondValues);
			mBundle.putStringArray("acctOrgs", welfareActivity.thirdValues);
			mBundle.putStringArray("memo", welfareActivity.fourthValues);
			
			mIntent.putExtras(mBundle);
			mIntent.setClass( welfareActivity.context, ActivityPublicWelGather.class );
			
			welfareActivity.startActivityForResult(mIntent, 10);
			
		} else {
			AppUtil.showErrorDialog(welfareActivity.context, al.messageCode, "提示", al.messageDescription);
		}
	
	}

}
