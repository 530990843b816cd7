/*
 * Service contact screen. The telephone row is handled in onClick, which dials through
 * AppUtil.callPhone. The hotline, area hotline and website rows use their own listener classes,
 * each given this activity. openUrl is a static helper that opens a URL in whatever app handles
 * ACTION_VIEW. Result code 11 from a screen started here closes this one.
 */
package com.bridetor.gx.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.HotlinePhoneAreaClickListener;
import unnamed.HotlinePhoneClickListener;
import unnamed.WebsiteClickListener;

public class ActivitySeviceFor extends ActivityBase implements View.OnClickListener {

	private RelativeLayout telephoneLayout;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		// Only the telephone row uses this listener in onCreate, so the other cases run only if
		// another view is given it.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.telephone: 

			// Dials the fixed service number through AppUtil.callPhone. This case starts no
			// activity.
			AppUtil.callPhone("0123-456789", ActivitySeviceFor.this);
			break;
		case R.id.nameset: 
			intent = new Intent(this, ActivityNickName.class);
			break;
		case R.id.message: 
			intent = new Intent(this, ActivityMessage.class);
			break;
		case R.id.release: 
			intent = new Intent(this, ActivityRelease.class);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service);

		telephoneLayout = (RelativeLayout) findViewById(R.id.telephone);
		telephoneLayout.setOnClickListener(this);
		findViewById(R.id.hotline).setOnClickListener(new HotlinePhoneClickListener(this));
		findViewById(R.id.hotlineArea).setOnClickListener(new HotlinePhoneAreaClickListener(this));
		findViewById(R.id.website).setOnClickListener(new WebsiteClickListener(this));
	}

	public static void openUrl(String url, ActivitySeviceFor activity) {
		// Uri.parse does not validate the string; if no installed app handles the resulting
		// intent, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}



}
