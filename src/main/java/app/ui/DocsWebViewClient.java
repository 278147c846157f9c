package app.ui;

import android.webkit.WebViewClient;

/**
 * The docs page's client: every link loads inside the docs WebView.
 */
public final class DocsWebViewClient extends WebViewClient {
}
