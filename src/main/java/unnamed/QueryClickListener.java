/*
 * Starts the account query on the account menu screen through its sendAccountQuery method,
 * ignoring clicks that AppUtil.isDoubleClick reports as repeats.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountMenu;

/**
 * 查询按钮监听器
 * 
 */
public class QueryClickListener implements View.OnClickListener
{
    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		activity.accountNumView.getText().toString();
            activity.sendAccountQuery();
    	}
    }

    final ActivityAccountMenu activity;

    public QueryClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }
}
