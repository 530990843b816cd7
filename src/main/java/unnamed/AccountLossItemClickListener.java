/*
 * Opens ManageLossAccount for the tapped account. It passes that account's number, type name and
 * trimmed branch name, taken from the activity's parallel arrays at the tapped position, under the
 * keys acct, acctTypNm and acctOrg.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.Loss.ActivityAccountLossList;
import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class AccountLossItemClickListener implements AdapterView.OnItemClickListener {
	
	final ActivityAccountLossList activity;
	
	public AccountLossItemClickListener(ActivityAccountLossList activity){
		super();
		this.activity = activity;
	}	
	
	@Override
	public void onItemClick(AdapterView adapter, View view, int position,
			long id) {
		
		Bundle bundle=new Bundle();
		bundle.putString("acct",ActivityAccountLossList.getAccountNumbers(activity)[position]);
		bundle.putString("acctTypNm",ActivityAccountLossList.getAccountTypes(activity)[position]);
		bundle.putString("acctOrg", ActivityAccountLossList.getOpenBranchNames(activity)[position].trim());
		Intent intent = new Intent(ActivityAccountLossList.getAdapterContext(activity),ManageLossAccount.class);
		intent.putExtras(bundle);
		// Started for a result under request code 10, the same code the loss result handlers use.
		activity.startActivityForResult(intent, 10);
	}
	
}
