package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of one source's WebView: a failed page load or a lost renderer drops the view (keeping
 * its retry record) and schedules a retry.
 */
public final class SourceWebViewClient extends WebViewClient {
    public final WebViewSourceManager manager;
    public final String sourceId;

    public SourceWebViewClient(WebViewSourceManager manager, String sourceId) {
        this.manager = manager;
        this.sourceId = sourceId;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            this.fail(view);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        this.fail(view);
        return true;
    }

    public final void fail(WebView view) {
        SourceWebView current = (SourceWebView) this.manager.webViews.get(this.sourceId);
        if (current != null && current.webView == view) {
            this.manager.webViews.remove(this.sourceId);
            view.destroy();
            this.manager.scheduleRetry(this.sourceId);
        }
    }
}
