/*
 * Shows a fixed maintenance notice in one TextView and closes when the back key is pressed.
 */
package com.bridetor.gx.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bridetor.gx.R;

public class ActivityNotify extends ActivityBase {
	TextView infoText;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify);

		infoText = (TextView)findViewById(R.id.textinfo);
		infoText.setText("手机银行将于2012年3月20日暂停维护，给您带来不便，敬请谅解\n示例银行 2012年3月18日");
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {        
		// Back calls finish() and still passes the event to super. Other keys go straight to
		// super.
		if(keyCode!=KeyEvent.KEYCODE_BACK){
		}else{finish();}
		return super.onKeyDown(keyCode, event);
	} 
	
}
