// Stand-in for a Media3 HLS variant as the playlist tracker keeps it: its URI and the URIs of its locations.
package unnamed;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlaylistVariants {
    public final Uri uri;
    public final Map uriMap = new LinkedHashMap();

    public PlaylistVariants(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
