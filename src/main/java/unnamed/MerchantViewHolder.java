/*
 * Holds one merchant row's number, name and manager text views, along with the list activity that
 * built it.
 */
package unnamed;

import android.widget.TextView;

import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

public class MerchantViewHolder {  
    public TextView numView;
    public TextView nameView;
    public TextView managerView;

    final helpfarmersMerchantList_Manage activity;

    MerchantViewHolder(helpfarmersMerchantList_Manage activity) {
        this.activity = activity;
    }

}
