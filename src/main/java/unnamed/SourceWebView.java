package unnamed;

import android.webkit.WebView;

/**
 * A live source WebView and the URL it was loaded with.
 */
public final class SourceWebView {
    public final WebView webView;
    public final String url;

    public SourceWebView(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
