/*
 * Shows a success message built from the "money" extra and closes either through
 * ResultCloseClickListener on the OK button or on the back key with result 16.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.ResultCloseClickListener;

public class ActivityWelTransferOK extends ActivityBase {

	private Button okButton;
	private Context context=this;

	TextView messageView;

	
	public void initViews(){
		okButton=(Button)findViewById(R.id.inner_ok_button);
		messageView=(TextView)findViewById(R.id.text);
	}

	public void bindListeners() {
		okButton.setOnClickListener(new ResultCloseClickListener(this));
	}
	
	public void showMessage(){
		Bundle extras=getIntent().getExtras();
		
		if(extras!=null){
			String money=extras.getString("money");
			// A missing money extra is joined in as the text "null"; with no extras the view keeps
			// its layout text.
			String message="  您已成功捐款"+money+"。" +
					"\n  您所捐助的每一分钱都饱含着无价的爱心," +
					"\n涓捐细流将汇集成爱心之海,感谢您的善举！";
			messageView.setText(message);
		}
		
	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wel_transfer_ok);

        initViews();
        bindListeners();
        showMessage();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event, with repeat count 0, sets result 16 and finishes; repeats
		// from a held key do nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				setResult(16);
				finish();
			}
		}
		// Returns false for every key, including the back press just handled.
		return false;
	}

}
