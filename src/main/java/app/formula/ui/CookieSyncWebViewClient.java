package app.formula.ui;

import android.graphics.Bitmap;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import support.NullChecks;

/**
 * Cookie syncing runs only while a page loads: it starts after the base onPageStarted and stops
 * before the base onPageFinished.
 */
public final class CookieSyncWebViewClient extends WebViewClient
{

    @Override
    public final void onPageFinished(WebView view, String url) {
        NullChecks.checkParameterNotNull(view, "view");
        NullChecks.checkParameterNotNull(url, "url");
        CookieSyncManager.getInstance().stopSync();
        super.onPageFinished(view, url);
    }
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        NullChecks.checkParameterNotNull(view, "view");
        NullChecks.checkParameterNotNull(url, "url");
        super.onPageStarted(view, url, favicon);
        CookieSyncManager.getInstance().startSync();
    }
  }
