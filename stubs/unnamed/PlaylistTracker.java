// Stand-in for Media3 HLS's DefaultHlsPlaylistTracker as its error listener reads it: listeners, playlist bundles, the pending load, policies, variants and exclusion checks.
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaylistTracker {
    public final List listeners = new ArrayList();
    public final HashMap playlistEntries = new HashMap();
    public Object pendingLoad;
    public RetryPolicy retryPolicy;
    public Object loadPolicy;
    public final Variants variantList = new Variants();

    public boolean isUriExcluded(Uri uri, long nowMs) {
        PlaylistEntry entry = (PlaylistEntry) playlistEntries.get(uri);
        return entry != null && entry.excludeUntilMs > nowMs;
    }

    public boolean isVariantExcluded(PlaylistVariants variant, long nowMs) {
        return isUriExcluded(variant.getUri(), nowMs);
    }

    public static final class Variants {
        public final List items = new ArrayList();

        public int size() {
            return items.size();
        }

        public UriIterator listIterator(int index) {
            return new UriIterator(items.listIterator(index));
        }
    }
}
