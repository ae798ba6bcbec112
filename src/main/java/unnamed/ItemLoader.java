/*
 * Contract for loading a list of items for an HttpUrl and for publishing a list of items for such
 * a URL.
 */
package unnamed;

import java.util.List;
import okhttp3.HttpUrl;

public interface ItemLoader {
    public static final UndefinedMarker DEFAULT_KEY = new UndefinedMarker((byte) 28);

    void publishItems(HttpUrl loadRequest, List list);

    List loadItems(HttpUrl loadRequest);
}
