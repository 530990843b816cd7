package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;
import com.bridetor.gx.ui.ActivityAccountMenu;

/**
 * 交易明细查询
 * 
 */
public class DealDetailSearchClickListener implements View.OnClickListener
{

    final ActivityAccountMenu activity;

    public DealDetailSearchClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		Bundle data = new Bundle();
            // The search screen receives the account under "acct_menu_num".
            data.putString("acct_menu_num", activity.accountNumView.getText().toString());
            Intent intent = new Intent(activity.context, ActivityAccountDealDetailSearch.class);
            intent.putExtras(data);
            // The result returns with request code 10.
            activity.startActivityForResult(intent, 10);
    	}
    }
}
