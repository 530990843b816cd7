/*
 * Opens the remove-account screen for a tapped linked account with request code 10. It passes the
 * account's number, type and trimmed branch name, read from the management screen's arrays at the
 * tapped position.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityAccountManage;
import com.bridetor.gx.ui.ManageRemoveAccount;

/**
 * 解绑账户点击事件监听器
 * 
 */
public class ManageAccountItemListener implements AdapterView.OnItemClickListener
{

	final ActivityAccountManage activity;

	public ManageAccountItemListener(ActivityAccountManage activity)
	{
		this.activity = activity;
	}

	/**
	 * position就是点击项的位置
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Bundle data = new Bundle();
		// The arrays are indexed by list position, so they must stay in the adapter's row order.
		data.putString("acct", activity.getAcctNumbers()[position]);// 账号
		data.putString("acctTypNm", activity.getAcctTypes()[position]);// 账户类型
		data.putString("acctOrg", activity.getBranchNames()[position].trim());// 账户所在机构
		Intent intent = new Intent(activity.getAppContext(), ManageRemoveAccount.class);
		intent.putExtras(data);
		activity.startActivityForResult(intent, 10);
	}
}
