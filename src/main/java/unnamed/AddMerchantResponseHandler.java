package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;

public class AddMerchantResponseHandler implements ResponseCallback {

	final ActivityNewMerchant activity;

	public AddMerchantResponseHandler(ActivityNewMerchant activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		// The activity stays open either way. Success shows a toast and calls loadMerchantType;
		// failure shows the server's code and description. As in DeleteMerchantResultCallback, the
		// progress stays up on success for the request sent next, whose handler dismisses it:
		// dismissing it here would cancel that request.
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

			AppUtil.showToast(activity.hostContext, "添加常用取款点成功", true);
			activity.loadMerchantType();
		} else {
			AppUtil.dismissProgress();
			AppUtil.showErrorDialog(activity.hostContext, response.messageCode,
					"提示", response.messageDescription);
		}

	}

}
