/*
 * Shows a failure message passed in the launching intent. onCreate must call bindViews, then
 * setListeners, then showFailInfo, because the last two use the views that bindViews looks up. The
 * int extra "fail_msg" chooses one of four titles, and the string extra "failmsg" fills the
 * message. Pressing back sets ActivityrepaymentConfirm.nextResultCode as the result and finishes.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.FailCloseClickListener;

public class ActivityrepaymentFail extends ActivityBase {
	private Button backButton;
	private TextView messageView;
	private TextView titleView;
	private int failType = 0;
	private Context context = this;

	public void bindViews() {
		backButton = (Button) findViewById(R.id.inner_fail_button);
		messageView = (TextView) findViewById(R.id.inner_fail_msg);
		titleView = (TextView) findViewById(R.id.fail_title);
	}

	public void setListeners() {
		backButton.setOnClickListener(new FailCloseClickListener(this));
	}

	public void showFailInfo() {
		Bundle b = this.getIntent().getExtras();
		// Without extras, the title and message stay as the layout defines them.
		if (b != null) {
			failType = b.getInt("fail_msg");
			// A value outside 0 to 3 leaves the title unchanged, but the message is still set
			// below.
			switch (failType) {
			case 0:
				titleView.setText("广西移动手机充值");
				messageView.setText(b.getString("failmsg"));
				break;
			case 1:
				titleView.setText("广西联通手机充值");
				messageView.setText(b.getString("failmsg"));
				break;
			case 2:
				titleView.setText("电费缴费");
				messageView.setText(b.getString("failmsg"));
				break;
			case 3:
				titleView.setText("广西广电有线电视费");
				messageView.setText(b.getString("failmsg"));
				break;
			}

			messageView.setText(b.getString("failmsg"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_fail);
		bindViews();
		setListeners();
		showFailInfo();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			// The result code is read from the static field at the moment the key is pressed.
			setResult(ActivityrepaymentConfirm.nextResultCode);
			this.finish();
		}
		return false;
	}
}
