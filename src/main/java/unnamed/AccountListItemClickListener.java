/*
 * Returns the tapped row of ActivityInnerouterAccountList to the page that opened it. The row's
 * account number, type name and opening branch go into the result Intent under acct, acctTypNm and
 * acctOrg, then the list page finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

// ActivityInnerouterAccountList 列表项的点击监听，把所选账户返回给上一页面

public class AccountListItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityInnerouterAccountList list;
	public AccountListItemClickListener(ActivityInnerouterAccountList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 设置intent
		Bundle bundle1 = new Bundle();
		bundle1.putString("acct", ActivityInnerouterAccountList.getAccountNumbers(list)[position]);
		bundle1.putString("acctTypNm", ActivityInnerouterAccountList.getAccountTypes(list)[position]);
		bundle1.putString("acctOrg", ActivityInnerouterAccountList.getOpenBranches(list)[position]);
		Intent intent = new Intent();
		intent.putExtras(bundle1);
		// Returns the selected account to the caller, and the page closes right after.
		list.setResult(ActivityInnerouterAccountList.REQUEST_CODE, intent);
		list.finish();

	}

}
