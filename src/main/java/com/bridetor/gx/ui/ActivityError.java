/*
 * Error screen that loads a web page in a WebView. The URL is AppConfig.noticeUrl with "&error="
 * and AppConfig.errorCode appended. JavaScript is enabled, and page events go to
 * ErrorPageWebViewClient. A cancelable progress indicator is shown, and the button is wired to
 * ErrorCloseClickListener.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.ErrorCloseClickListener;
import unnamed.ErrorPageWebViewClient;

public class ActivityError extends ActivityBase {
	private WebView errorWebView;
	public static final long DELAY_MILLIS = 1000L;
	public static ActivityError instance = null;
	public static Activity currentActivity = null;
	
	public Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error);
		errorWebView = (WebView) findViewById(R.id.webView1);
		// Appending with "&" assumes noticeUrl already has a query; for example, "x?a=1" with
		// errorCode 5 becomes "x?a=1&error=5".
		errorWebView.loadUrl(AppConfig.noticeUrl + "&error="
				+ AppConfig.errorCode);
		WebSettings webSettings = errorWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		errorWebView.setWebViewClient(new ErrorPageWebViewClient(this));
		AppUtil.showCancelableProgress(this);
		Button loginButton = (Button) findViewById(R.id.loginokBtn);
		loginButton.setOnClickListener(new ErrorCloseClickListener(this));
	}
}
