/*
 * Feeds the account inquiry list from the inquiry screen's parallel arrays. getAccounts sets the
 * row count, and each row shows the account number, type and branch name at the same index.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityAccountInquiry;

public class InnerAccountAdapter extends BaseAdapter
{

	private final LayoutInflater inflater;

	public InnerAccountAdapter(ActivityAccountInquiry activity, Context context)
	{
		this.activity = activity;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount()
	{
		// A null account array gives an empty list. The number, type and branch arrays must be at
		// least as long, since getView indexes them by the same position.
		return activity.getAccounts() != null ? activity.getAccounts().length : 0;
	}

	public Object getItem(int position)
	{
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View containerLayout = inflater.inflate(R.layout.account_inner_item, null);

		// 初始化显示的数据
		activity.setHeaderView((TextView) containerLayout.findViewById(R.id.inner_accountNum)); // accountnum-of-bank账号
		activity.setBalanceView((TextView) containerLayout.findViewById(R.id.inner_acctTyp)); // 账户类型
		activity.setTotalView((TextView) containerLayout.findViewById(R.id.inner_acctOrg)); // 账户所在机构的名称
		if (activity.getAccounts() != null)
		{
			activity.getHeaderView().setText(activity.getAcctNumbers()[position]);
			activity.getBalanceView().setText(activity.getAcctTypes()[position]);
			activity.getTotalView().setText(activity.getBranchNames()[position]);
		}

		return containerLayout;
	}

	final ActivityAccountInquiry activity;
}
