/*
 * Keeps navigation inside the login notice WebView by loading every requested URL in the same
 * view, and makes the notice view visible once a page finishes loading.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 登录页公告网页的WebViewClient
 */
public class LoginWebViewClient extends WebViewClient {
    final ActivityLogin activity;

    public LoginWebViewClient(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView that the app has handled the URL itself.
        return true;
    }

    // 网页加载完毕响应事件
    public void onPageFinished(WebView view, String url) {
        ActivityLogin.getNoticeWebView(activity).setVisibility(
                View.VISIBLE);
    }
}
