/*
 * Runs on the handler's thread after BankQueryCallback posts a paging message. Message 1 means a
 * full page of ten arrived, and message 2 means a shorter final page. Both grow the adapter's
 * count, refresh it and resize the list view, and message 2 also hides the more button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.ActivityBankData2;

/*
 * 处理列表动态添加数据
 * */
public class BankListPagingHandler extends Handler{
	final ActivityBankData2 activity;

	public BankListPagingHandler(ActivityBankData2 activityBankData2) {
		this.activity=activityBankData2;
	}
	 @Override
     public void handleMessage(Message msg) {
		 
         switch (msg.what) {
             case 1://如果正好分页
             	activity.bankAdapter.count+=Integer.parseInt("10");
                 activity.bankAdapter.notifyDataSetChanged();
                 AppUtil.fitListViewHeight(activity.bankListView);
                 break;
             case 2://如果以小于每页条数结束列表
            	 activity.bankAdapter.count+=ActivityBankData2.getEachLength(activity);
                 activity.bankAdapter.notifyDataSetChanged();
                 AppUtil.fitListViewHeight(activity.bankListView);
                 activity.moreButton.setVisibility(View.GONE);
                 break;
             default:
                 break;
         }
         // Cleared for every message, unknown codes included, which re-enables taps guarded by
         // this shared flag, such as GatherMagConfirmClickListener.
         AppUtil.dismissed=false;

         super.handleMessage(msg);
     }
}
