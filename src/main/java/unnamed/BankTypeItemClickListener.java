/*
 * Resolves a tapped bank type through the BankRepository singleton. If exactly one name is under
 * the type, that name and its first number are returned with result code 19. If there are several
 * names, ActivityBankName opens for a result (request 10) with the name array and the open-branch
 * value. An empty array does nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityBankName;
import com.bridetor.gx.ui.ActivityBankType;

public class BankTypeItemClickListener implements AdapterView.OnItemClickListener{
	public BankTypeItemClickListener(ActivityBankType activityBankType) {
		this.activity = activityBankType;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BankRepository bankRepository=BankRepository.getInstance(activity.context);
		String[] bankNames = bankRepository.getNamesByType(ActivityBankType.getBankTypes(activity)[position]);
		if(bankNames.length==1){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("outer_gather_org", bankNames[0]);
			String b[] = bankRepository.getNumsByName(bankNames[0]);
			// A null number array keeps the activity open and shows a message dialog instead of
			// returning a result.
			if(b != null){
				bundle.putString("outer_gather_orgid", b[0]);
				intent.putExtras(bundle);
				activity.setResult(19, intent);
				activity.finish();
			}else {
				AppUtil.showMessageDialog(activity.context, "提示", "无对应行号");
			}
		}else if (bankNames.length>1) {
			Intent intent = new Intent(activity.context, ActivityBankName.class);
			Bundle bundle = new Bundle();
			bundle.putStringArray("bank_list", bankNames);
			bundle.putInt("openBrch", ActivityBankType.getOpenBranch());
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		}
	}
	final ActivityBankType activity;
}
