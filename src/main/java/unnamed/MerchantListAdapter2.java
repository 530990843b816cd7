/*
 * Adapts the merchant list activity's data to list rows, each showing a merchant's node, name and
 * contact. The row count comes from getMerchantItems, while the text comes from three other arrays
 * at the same position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

public class MerchantListAdapter2 extends BaseAdapter {

    final helpfarmersMerchantList_Manage activity;
    private final LayoutInflater inflater;

    public MerchantListAdapter2(helpfarmersMerchantList_Manage activity, Context context) {
        super();
        this.activity = activity;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // A null item array gives zero rows instead of failing.
        return 	helpfarmersMerchantList_Manage.getMerchantItems(activity) != null ? helpfarmersMerchantList_Manage.getMerchantItems(activity).length : 0;
    }


    /**
     * Returns the position itself, not a data object.
     */
    public Object getItem(int position) {
        return position;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row and creates a new holder; the passed convertView is
        // replaced.
        convertView = inflater.inflate(R.layout.help_gather_merchant_item, null);
        MerchantViewHolder holder = new MerchantViewHolder(activity);
        holder.numView = (TextView) convertView.findViewById(R.id.inner_gather_num);
        holder.nameView = (TextView) convertView.findViewById(R.id.inner_gather_nm);
        holder.managerView = (TextView) convertView.findViewById(R.id.inner_gather_manager);

        // The node, name and contact arrays must be at least as long as getMerchantItems, or this
        // lookup throws.
        holder.numView.setText(helpfarmersMerchantList_Manage.getMerNodes(activity)[position]);
        holder.nameView.setText(helpfarmersMerchantList_Manage.getMerNames(activity)[position]);
        holder.managerView.setText(helpfarmersMerchantList_Manage.getContacts(activity)[position]);

        return convertView;
    }

}
