/*
 * Shows the result screen for a failed transaction. onCreate inflates the layout, finds the views,
 * attaches a close listener to the button, and then fills the views from the launching intent's
 * extras. The integer extra "fail_msg" picks the title, and the string extra "failmsg" supplies
 * the message.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.TransferFailCloseListener;

public class ActivityInnerTransferFail extends ActivityBase {

	private TextView msgView; 
	
	
	private Button confirmButton; 
	
	private Context context = this;
	
	private TextView titleView;
	
	/**
	 * Holds the last "fail_msg" value read, and stays 0 when the intent has no extras.
	 */
	private int failType = 0;
	
	
	public void bindViews() { 
		confirmButton = (Button)findViewById(R.id.inner_fail_button);
		msgView = (TextView)findViewById(R.id.inner_fail_msg);
		titleView = (TextView)findViewById(R.id.fail_title);
	}
	
	public void bindListeners() { 
		confirmButton.setOnClickListener(new TransferFailCloseListener(this));
	}
	
	public void showFailReason() { 
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null) { 
			failType = bundle.getInt("fail_msg");
			// Values 1 to 11 each set a fixed title. Any other value, including the 0 that getInt
			// returns for a missing key, leaves the title from the layout.
			switch(failType){ 
				case 1: 
					titleView.setText("行内转账");
					break;
				case 2: 
					titleView.setText("跨行快汇");
					break;
				case 3: 
					titleView.setText("活期转整存整取");
					break;
				case 4: 
					titleView.setText("整存整取转活期");
					break;
				case 5: 
					titleView.setText("下挂账户间转账");
					break;
				case 6: 
					titleView.setText("活期转通知存款");
					break;
				case 7: 
					titleView.setText("通知存款转活期");
					break;
				case 8: 
					titleView.setText("通知存款通知");
					break;
				case 9: 
					titleView.setText("助农取款");
					break;
				case 10: 
					titleView.setText("取款预约");
					break;
				case 11: 
					titleView.setText("公益捐款");
					msgView.setText(bundle.getString("failmsg"));
					break;
				default: 
					break;
					
			}
			msgView.setText(bundle.getString("failmsg"));
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_fail);
		
		// These calls run after setContentView because findViewById only finds views in the
		// inflated layout. bindViews must come before showFailReason, which writes into those
		// views.
		bindViews();
		bindListeners();
		showFailReason();
	}
	
	// Back key closes the screen with result code 16
	public boolean onKeyDown(int i, KeyEvent keyevent) {
		if (i == 4 && keyevent.getRepeatCount() == 0) {
			if (keyevent.getRepeatCount() == 0 && i == 4) {
				setResult(16);
				finish();

			}
			return false;
		}
		return false;
	}
	
}
