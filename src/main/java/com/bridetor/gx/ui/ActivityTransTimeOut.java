/*
 * Shows a transaction-timeout screen. onCreate binds the views, attaches TransTimeOutCloseListener
 * to the button, and then sets the title from the int "timeout_msg" extra. The Back key closes the
 * screen with result 16.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.TransTimeOutCloseListener;

public class ActivityTransTimeOut extends ActivityBase {
	private Button confirmBtn;
	// 显示超时信息
	private TextView timeoutText;
	private int timeout_msg_type = 0;
	private TextView title_type;
	private Context context = this;

	public void initViews() {
		confirmBtn = (Button) findViewById(R.id.trans_timeout_button);
		timeoutText = (TextView) findViewById(R.id.timeout);
		title_type = (TextView) findViewById(R.id.trans_title);
	}

	public void initListeners() {
		confirmBtn.setOnClickListener(new TransTimeOutCloseListener(this));
	}

	public void showTimeoutMessage() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// Bundle.getInt gives 0 for a missing key; 0 and any value above 11 match no case, so
			// the layout's title stays.
			timeout_msg_type = b.getInt("timeout_msg");
			switch (timeout_msg_type) {
			// 行内转账
			case 1:
				title_type.setText("行内转账");
				break;
			// 跨行快汇
			case 2:
				title_type.setText("跨行快汇");
				break;
			// 活期转整存整取
			case 3:
				title_type.setText("活期转整存整取");
				break;
			// 整存整取转活期
			case 4:
				title_type.setText("整存整取转活期");
				break;
			// 下挂账户间转账
			case 5:
				title_type.setText("下挂账户间转账");
				break;
			// 活期转通知存款
			case 6:
				// The AppConfig.context.mbr6100 flag picks alternate titles for cases 6 and 7.
				if(AppConfig.context.mbr6100){
					title_type.setText("周周乐转通知存款");
				}else{
					title_type.setText("活期转通知存款");
				}
				break;
			// 通知存款转活期
			case 7:
				if(AppConfig.context.mbr6100){
					title_type.setText("周周乐转活期");
				}else{
					title_type.setText("通知存款转活期");
				}
				break;
			// 通知存款通知
			case 8:
				title_type.setText("通知存款通知");
				break;
			// 助农取款
			case 9:
				title_type.setText("助农取款");
				break;
			// 取款预约
			case 10:
				title_type.setText("取款预约");
				// Only cases 10 and 11 replace the timeout text, using the "failmsg" extra.
				timeoutText.setText(b.getString("failmsg"));
				break;
			// 公益捐款
			case 11:
				title_type.setText("公益捐款");

				timeoutText.setText(b.getString("failmsg"));
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trans_timeout);
		initViews();
		initListeners();
		showTimeoutMessage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press, not an auto-repeat, returns 16; no other key is handled here,
		// since super.onKeyDown is not called.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				setResult(16);
				finish();
			}
		}
		return false;
	}
}
