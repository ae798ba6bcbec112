// Stand-in for Media3 HLS's HlsPlaylistTracker.PlaylistEventListener as the primary-playlist error listener implements it.
package unnamed;

import android.net.Uri;

public interface PlaylistErrorListener {
    void unregister();

    boolean onLoadError(Uri uri, LoadError loadError, boolean forceRetry);
}
