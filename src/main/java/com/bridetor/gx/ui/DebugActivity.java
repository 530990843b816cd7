/*
 * Runs only the base onCreate and sets no layout or views.
 */
package com.bridetor.gx.ui;

import android.os.Bundle;

public class DebugActivity extends ActivityBase {
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

}
