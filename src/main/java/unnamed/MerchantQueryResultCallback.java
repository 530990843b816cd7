/*
 * Reply handler for a single withdrawal-point lookup. After dismissing progress, a success reply
 * with no entries shows a not-found dialog. Otherwise the first entry's number, name and contact
 * fill a titled confirm dialog whose callback gets the whole response. Any other code shows the
 * server's error.
 */
package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpMerchantqueryConfirm;

public class MerchantQueryResultCallback implements ResponseCallback {
  final ActivityHelpMerchantqueryConfirm activity;

  public MerchantQueryResultCallback(ActivityHelpMerchantqueryConfirm activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		if(response.listEntries == null || response.listEntries.length == 0){
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", "此取款点不存在");
		}else{
			// Only entry 0 is displayed; any further entries are ignored.
			String mString = "取款点编号：" + (String) response.listEntries[0].get("merNode") + 
									"\n\n取款点名称:" + (String) response.listEntries[0].get("merName") +
									"\n\n负责人姓名:" + (String) response.listEntries[0].get("contact");
			AppUtil.showTitledConfirmDialog("你查询的取款点结果为", activity.context, mString, new MerchantQueryConfirmCallback(this, response));
		}
	}else{
		AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.messageDescription);
	}
  }
}
