/*
 * Shows the customer's name, last logon time, logon count and reminder message taken from the
 * launching intent. The enter button opens ActivityMainMenu for a result. When the busiTyp extra
 * is "00", a cancelable security notice dialog appears at once. The main menu's result decides
 * whether this screen closes and with which result code.
 */
package com.bridetor.gx.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.DialogCancelListener3;

public class ActivityWelcome extends ActivityBase implements View.OnClickListener 
{
    /**
     * Static, and built with this activity as its context, so onDestroy clears it.
     */
    public static AlertDialog.Builder confirmDialogBuilder;
	
	private final int mainRequestCode=1;

	TextView custNameView,remMsgView,lastLogonView,logonCountView;
	Button enterButton;

	Context context=this;

	private static final String securityNotice = "为了保障您的账户安全,您的手机银行已经与本手机绑定。如需更换手机登录,请使用[设置]菜单下的[解除手机绑定]功能或去柜台办理。";
	
	public void initViews(){
		custNameView=(TextView)findViewById(R.id.welcome_cust);
		remMsgView=(TextView)findViewById(R.id.welcome_cust_msg);
		lastLogonView=(TextView)findViewById(R.id.welcome_cust_time);
		logonCountView=(TextView)findViewById(R.id.welcome_cust_times);
		enterButton=(Button)findViewById(R.id.welcome_button);
		TextView welcomeTextView = (TextView) findViewById(R.id.welcome_text);
		welcomeTextView.setText(AppConfig.context.welcome);
	}

	public void showWelcomeInfo(){
		Bundle extras=getIntent().getExtras();
		if(extras!=null){
			String lastDate=extras.getString("lastLogonDate");
			custNameView.setText(extras.getString("custNm"));
			// The last logon view is set only for a non-empty date; otherwise it keeps its layout
			// text.
			if(!AppUtil.isEmpty(lastDate)){
				lastLogonView.setText(AppUtil.formatDateTimeSeconds(lastDate));
			}
			logonCountView.setText(extras.getString("logonCount"));
			remMsgView.setText(extras.getString("remMsg"));

			String busiTyp = extras.getString("busiTyp");
			if(!AppUtil.isEmpty(busiTyp) && busiTyp.equals("00")) {
				confirmDialogBuilder = new AlertDialog.Builder(context);
				confirmDialogBuilder.setTitle("提示")
						.setMessage(securityNotice)
				        .setCancelable(true)
				        .setPositiveButton("确认",
				                new DialogCancelListener3(this)).show();
			}
		}
	}
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CANCELED always closes this screen with RESULT_CANCELED. Any other result closes it
		// with RESULT_OK only when the request code equals mainRequestCode; other codes leave it open.
		if(resultCode!=RESULT_CANCELED){
			switch(requestCode){
			case mainRequestCode: 
				setResult(RESULT_OK);
				finish();
				break;
			}
		}else{
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		// Returns early when AppUtil.isDoubleClick reports a repeated click, so no menu is started
		// for that click.
		if (AppUtil.isDoubleClick()) {
			return;
		}
		switch(view.getId()){
		case R.id.welcome_button:
			startActivityForResult(new Intent(context,ActivityMainMenu.class), mainRequestCode);
			break;
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.welcome);
        
        initViews();
        // The listener needs enterButton from initViews. showWelcomeInfo comes last because it
        // fills the views and may open the dialog.
        enterButton.setOnClickListener(this);
        showWelcomeInfo();
	}

	@Override
	protected void onDestroy() {
		// Drops the static reference to the builder, and through it the reference to this
		// activity's context, before the activity is destroyed.
		confirmDialogBuilder = null;
		super.onDestroy();
	}
}
