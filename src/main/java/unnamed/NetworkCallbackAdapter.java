package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Default-network callback of WebViewSourceManager: released is true while there is no network.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final WebViewSourceManager host;

    public NetworkCallbackAdapter(WebViewSourceManager host) {
        this.host = host;
    }

    @Override
    public final void onAvailable(Network network) {
        this.host.released = false;
    }

    @Override
    public final void onLost(Network network) {
        this.host.released = true;
    }
}
