/*
 * Shows a two-row menu whose rows each get a click listener built with this activity. When a
 * screen it started returns result 11, it sets 11 for its own caller and closes, so the code
 * reaches that caller too.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.MenuCurrentClickListener;
import unnamed.MenuRegularClickListener;

//活期转定期、定期转活期
public class ActivityInnerOuterlMenu extends ActivityBase {

	LinearLayout currentLayout;
	LinearLayout regularLayout;

	public Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_inner_outer_menu);
		// The views must be looked up after setContentView, or findViewById finds nothing to
		// attach the listeners to.
		currentLayout = (LinearLayout) findViewById(R.id.financail_inner_current);
		regularLayout = (LinearLayout) findViewById(R.id.financail_inner_regular);
		currentLayout.setOnClickListener(new MenuCurrentClickListener(this));
		regularLayout.setOnClickListener(new MenuRegularClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			this.setResult(11);
			finish();
		}
	}
}
