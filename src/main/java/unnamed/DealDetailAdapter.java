/*
 * Supplies the rows of the transaction detail list, reading every row from the deal list held by
 * the activity. Each getView call inflates a new row and stores its four text views back into the
 * activity's fields. It then fills them from the deal at that position: the signed, colored
 * amount, the balance, the branch and the hyphenated date.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityAccountDealList;

/**
 * 适配器
 * 
 */
public class DealDetailAdapter extends BaseAdapter
{

    private final LayoutInflater inflater;

    final ActivityAccountDealList activity;

    /**
     * Set to the deal count at construction and then raised by the list handler as pages arrive;
     * getCount reads the live list size instead.
     */
    int dealCount;

    public DealDetailAdapter(ActivityAccountDealList activity, Context context)
    {
        this.activity = activity;
        // size() is called on the deal list without a null check, so the list must exist before
        // the adapter is built.
        dealCount = this.activity.getDeals().size();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        // A null deal list shows as an empty list.
        return activity.getDeals() != null ? activity.getDeals().size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself rather than a deal, so callers look the deal up in the
        // activity's list by position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {

        // A new row is inflated on every call; convertView is not reused.
        final View containerLayout = inflater.inflate(R.layout.deal_detail_item, null);

        activity.statusView = (TextView) containerLayout.findViewById(R.id.detail_item_style);
        activity.amountView = (TextView) containerLayout.findViewById(R.id.detail_item_amt);
        activity.totalView = (TextView) containerLayout.findViewById(R.id.detail_item_date);
        activity.countView = (TextView) containerLayout.findViewById(R.id.detail_item_org);

        // 设置 方向:贷方 红色
        String direction = activity.getDeals().get(position).loanCreditFlg;
        String direct = direction == null ? "" : direction;
        // Flag "C" marks a credit: the credit amount is normalized, formatted and shown with a
        // leading plus in red. Any other flag, including a missing one, takes the green debit
        // branch.
        if (direct.equals("C"))
        {
            AppUtil.log("inFodata.get(position).creditAmt" + activity.getDeals().get(position).creditAmt);
            activity.amountView.setText("+"
                    + AppUtil.formatMoney(AppUtil.normalizeDecimal(activity.getDeals().get(position).creditAmt)) + "元");
            activity.amountView.setTextColor(Color.RED);
        }
        else
        {
            // 设置 方向:借方 绿色
            AppUtil.log("inFodata.get(position).creditAmt" + activity.getDeals().get(position).creditAmt);
            // A debit amount that already starts with a minus is formatted as it is, so it never
            // shows two minus signs; otherwise one minus is prefixed.
            if (!activity.getDeals().get(position).debitAmt.startsWith("-"))
            {
                activity.amountView.setText("-"
                        + AppUtil.formatMoney(AppUtil.normalizeDecimal(activity.getDeals().get(position).debitAmt)) + "元");
            }
            else
            {
                activity.amountView.setText(AppUtil.formatMoney(activity.getDeals().get(position).debitAmt)+ "元");
            }
            activity.amountView.setTextColor(Color.GREEN);
        }
        
        if (activity.getDeals() != null)
        {
            // An empty balance leaves the balance line blank.
            if (!AppUtil.isEmpty(activity.getDeals().get(position).balance))
            {
                AppUtil.log("inFodata.get(position).transChnl" + activity.getDeals().get(position).transChannel);

                activity.statusView
                        .setText("余额： "
                                + AppUtil.formatMoney(AppUtil.normalizeDecimal(activity.getDeals().get(position).balance)) + "元");

            }
            else
            {
                activity.statusView.setText("");
            }
            activity.countView.setText(activity.getDeals().get(position).org);
            activity.totalView.setText(AppUtil.formatDateHyphen(activity.getDeals().get(position).tranDate));
        }

        return containerLayout;
    }
}
