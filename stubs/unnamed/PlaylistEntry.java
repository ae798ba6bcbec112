// Stand-in for Media3 HLS's DefaultHlsPlaylistTracker.MediaPlaylistBundle: its variant and excludePlaylist (blacklist).
package unnamed;

import android.net.Uri;

public class PlaylistEntry {
    public final PlaylistVariants variants;
    public long excludeUntilMs;

    public PlaylistEntry(PlaylistVariants variants) {
        this.variants = variants;
    }

    public boolean blacklist(Uri uri, long durationMs, Object reason) {
        excludeUntilMs = android.os.SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
