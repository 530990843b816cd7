/*
 * Dismisses the shared progress indicator once the error-page WebView reports that a page has
 * finished loading.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.gx.ui.ActivityError;

public class ErrorPageWebViewClient extends WebViewClient{
	public ErrorPageWebViewClient(ActivityError activityError) {
		this.activity = activityError;
	}

	public void onPageFinished(WebView view, String url) {
        AppUtil.dismissProgress();
    }

	final ActivityError activity;

}
