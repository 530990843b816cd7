/*
 * Entry menu for reservation withdrawals: one row opens ActivityWithdrawFirst and the other
 * ActivityWithdrawQueryFirst, both started for a result. A result code of 11 from either child
 * also finishes this menu, which is how the close code from deeper screens ends the whole flow.
 */
package com.bridetor.gx.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;

public class ActivityWithdrawals extends ActivityBase implements View.OnClickListener {

    private RelativeLayout withdrawalsButton;
    private RelativeLayout queryButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals);
		
		withdrawalsButton = (RelativeLayout) findViewById(R.id.withdrawals);
		withdrawalsButton.setOnClickListener(this);
		
		queryButton = (RelativeLayout) findViewById(R.id.drawalsQuery);
		queryButton.setOnClickListener(this);
		
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode ==11){
            finish();
        }
    }
	
	@Override
	public void onClick(View v) {
		// When AppUtil.isDoubleClick reports a repeated tap, the click is ignored, so no second
		// child screen starts.
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		Intent intent = null;
		switch (v.getId()) {
		case R.id.withdrawals:
			intent = new Intent(this, ActivityWithdrawFirst.class);
			break;
		case R.id.drawalsQuery:
	        intent = new Intent(this, ActivityWithdrawQueryFirst.class);
			break;
		}
		
		// A view other than the two rows leaves intent null, and nothing starts.
		if(intent!=null){
			this.startActivityForResult(intent, AppUtil.REQUEST_CODE);
		}
	}

}
