/*
 * Contract for fetching a Uri given a SpecOpeningSource; implementations may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
   Object fetch(Uri uri, SpecOpeningSource continuation) throws IOException;
}
