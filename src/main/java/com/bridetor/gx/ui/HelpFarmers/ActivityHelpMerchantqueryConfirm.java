/*
 * Lets the user type a merchant number, or take one from a picked contact, and queries it.
 * queryMerchant rejects an empty entry or the prompt text with a dialog. Otherwise it sends
 * MBS5000110 with operTyp 1 and the number to queryCallback. onActivityResult cleans the contact's
 * number, choosing a picker implementation by SDK version, and finishes on REQUEST_CLOSE.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.ContactPicker;
import unnamed.LegacyContactPicker;
import unnamed.MerchantQueryConfirmClickListener;
import unnamed.MerchantQueryResultCallback;
import unnamed.ModernContactPicker;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

/**
 * 商户查询输入
 */
public class ActivityHelpMerchantqueryConfirm extends ActivityBase {
	EditText merchantNumEdit;
	private static final String merchantNumHint = "请输入取款点编号";
	private static String savedMobile;
	Button nextButton;
	private final int REQUEST_PICK = 1;
	private final int REQUEST_CLOSE = 2;
	public Context context = this;
	ResponseCallback queryCallback = new MerchantQueryResultCallback(this);
	public ContactPicker contactResolver;

	public void initViews() {
		nextButton = (Button) findViewById(R.id.mobile_next_button);
		merchantNumEdit = (EditText) findViewById(R.id.mobile_recharge_num);
	}

	/**
	 * A non-empty mobile extra wins; otherwise the static savedMobile is shown, also when there is
	 * no bundle.
	 */
	public void fillFromIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			if (!AppUtil.isEmpty(bundle.getString("mobile"))) {
				merchantNumEdit.setText(bundle.getString("mobile"));
			} else {
				merchantNumEdit.setText(savedMobile);
			}
		} else {
			merchantNumEdit.setText(savedMobile);
		}
	}

	public void queryMerchant() {
		String mobile = merchantNumEdit.getText().toString();
		// Text equal to the hint constant, or "", stops here before any progress dialog. Anything
		// else, including only spaces, is sent.
		if (merchantNumHint.equals(mobile) || "".equals(mobile)) {
			AppUtil.showMessageDialog(context, "提示", "取款点编号不能为空");
			return;
		}

		AppUtil.showCancelableProgress(context);
		String[][] nameValuePair = new String[3][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000110";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "1";
		nameValuePair[2][0] = "merNode";
		nameValuePair[2][1] = merchantNumEdit.getText().toString();

		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().executeWithdrawalPoints(serviceRequest,
				queryCallback);
	}

	public void bindListeners() {
		nextButton.setOnClickListener(new MerchantQueryConfirmClickListener(
				this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_CANCELED is handled by switching on requestCode.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case REQUEST_PICK:// 联系人返回
				if (data != null) {
					Uri uri = data.getData();
					// An empty version string, or a value of 5 or less, selects
					// LegacyContactPicker. A non-numeric version would make parseInt throw.
					String version = AppUtil.getSdkVersion();
					if (AppUtil.isEmpty(version)
							|| Integer.parseInt(version) <= 5) {
						contactResolver = new LegacyContactPicker();
					} else {
						contactResolver = new ModernContactPicker();
					}
					// The number is cleaned before display by removing dashes, then parentheses,
					// then plus signs: "+(12)34-56" becomes "123456". Spaces and other characters
					// stay.
					String mobile = contactResolver.readPhoneNumber(uri, this);
					// 手机号码中有-
					if (mobile.contains("-")) {
						mobile = mobile.replace("-", "");
					}
					if ((mobile.contains("(") || mobile.contains(")"))) {
						mobile = mobile.replace("(", "").replace(")", "");
					}
					if (mobile.contains("+")) {
						mobile = mobile.replace("+", "");
					}
					merchantNumEdit.setText(mobile);
				}
				break;
			case REQUEST_CLOSE:
				finish();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_merchant_query_check);
		initViews();
		bindListeners();
	}
}
