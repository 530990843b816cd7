/*
 * Collects a mobile number to recharge, either typed or picked from contacts; the two buttons are
 * handled by RechargeCheckClickListener and RechargeVerifyClickListener. onActivityResult finishes
 * the screen on result code 11 or on the close request. On a contact pick it reads the number with
 * a picker chosen by SDK version, strips formatting and shows the result.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.ContactPicker;
import unnamed.LegacyContactPicker;
import unnamed.ModernContactPicker;
import unnamed.RechargeCheckClickListener;
import unnamed.RechargeVerifyClickListener;

public class ActivityMobileRechargeCheck extends ActivityBase {
	
	private static final String MOBILE_HINT = "输入手机号码"; 
	/**
	 * Fallback that fillMobileFromIntent shows when no usable "mobile" extra is present.
	 */
	private static String prefilledMobile;
	
	/**
	 * Result code that ActivityMobileRechargeConfirm also uses, passing it back before finishing.
	 */
	public static final int RESULT_DONE = 23;

	public Context context = this;

	Button nextButton;
	Button contactsButton;
	public EditText mobileEdit;
	public ContactPicker numberPicker;
	
	private final int REQUEST_PICK_CONTACT = 1;
	private final int REQUEST_CLOSE = 2;

	
	public void bindViews() {
		nextButton = ((Button) findViewById(R.id.mobile_next_button));
		contactsButton = ((Button) findViewById(R.id.mobile_contacts_button));
		mobileEdit = ((EditText) findViewById(R.id.mobile_recharge_num));
	}

	/**
	 * Uses the "mobile" extra when it is non-empty. It falls back to prefilledMobile both when the
	 * extra is blank and when the intent carries no extras.
	 */
	public void fillMobileFromIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			if (!AppUtil.isEmpty(bundle.getString("mobile"))) {
				mobileEdit.setText(bundle.getString("mobile"));
			} else {
				mobileEdit.setText(prefilledMobile);
			}
		} else{
			mobileEdit.setText(prefilledMobile);
		}
	}

	public void bindListeners(){
		nextButton.setOnClickListener(new RechargeCheckClickListener(this));
		contactsButton.setOnClickListener(new RechargeVerifyClickListener(this));
	}
	
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
		 // Code 11 closes this screen whatever the request was. Any other code except
		 // RESULT_CANCELED is then dispatched by request code.
		 if (resultCode == 11) {
			finish();
		} else if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
			case REQUEST_PICK_CONTACT:
				if (data != null) {
					Uri uri = data.getData();
					String phoneNumber;
					// SDK versions above 5 use ModernContactPicker; lower versions and an empty
					// version string use LegacyContactPicker. A non-numeric version string makes
					// parseInt throw.
					if(!AppUtil.isEmpty(AppUtil.getSdkVersion()) && 
							Integer.parseInt(AppUtil.getSdkVersion()) > 5)
						numberPicker = new ModernContactPicker();
					else
						numberPicker = new LegacyContactPicker();
					
					phoneNumber = numberPicker.readPhoneNumber(uri, this);
					// strip dashes, brackets and a leading plus sign
					if(phoneNumber.contains("-")){
						phoneNumber = phoneNumber.replace("-", "");
					}
					if(phoneNumber.contains("(")||phoneNumber.contains(")")){
						phoneNumber = phoneNumber.replace("(","").replace(")", "");
					}
					if(phoneNumber.contains("+")){
						phoneNumber = phoneNumber.replace("+", "");
					}
					
					// For example, "+1 (555) 010-2030" arrives here as "1 555 0102030"; spaces are
					// kept.
					mobileEdit.setText(phoneNumber);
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
	    setContentView(R.layout.mobile_recharge_check);
	    bindViews();	    
	    bindListeners();
	  }
}
