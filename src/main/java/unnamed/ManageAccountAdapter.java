/*
 * Lists the accounts linked on the account management screen from its parallel arrays. getAccounts
 * sets the row count, and each row shows the account number, type and trimmed branch name at its
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityAccountManage;

/**
 * 已关联银行卡列表适配器
 * 
 */
public class ManageAccountAdapter extends BaseAdapter
{
    private final LayoutInflater inflater;

    public ManageAccountAdapter(ActivityAccountManage context, Context context2)
    {
        this.activity = context;
        inflater = (LayoutInflater) context2
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        // A null account array counts as no rows.
        return activity.getAccounts() != null ? activity.getAccounts().length : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A fresh row is inflated on each call. Its text views are written into the activity's
        // titleView, summaryView and totalView fields, so those fields hold the views of the most
        // recently built row.
        final View containLayout = inflater.inflate(R.layout.account_inner_item, null);

        // 初始化显示的数据
        activity.titleView = (TextView) containLayout.findViewById(R.id.inner_accountNum); // accountnum-of-bank账号
        activity.summaryView = (TextView) containLayout.findViewById(R.id.inner_acctTyp); // 账户类型
        activity.totalView = (TextView) containLayout.findViewById(R.id.inner_acctOrg); // 账户所在机构的名称
        // The extra length check skips filling when the array is empty; with an empty array
        // getCount is 0, so no row is requested anyway.
        if (activity.getAccounts() != null && activity.getAccounts().length != 0)
        {
            activity.titleView.setText(activity.getAcctNumbers()[position]);
            activity.summaryView.setText(activity.getAcctTypes()[position]);
            // The branch name is trimmed before display, as the item listener also does when
            // passing it on.
            activity.totalView.setText(activity.getBranchNames()[position].trim());
        }

        return containLayout;

    }

    final ActivityAccountManage activity;

}
