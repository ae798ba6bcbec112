package unnamed;

import java.util.HashMap;

/**
 * Holds one HashMap in value (WebViewSourceManager's retry records, by source id).
 */
public final class MapHolder {
    public final byte tag;
    public final Object value = new HashMap();

    public MapHolder(byte tag) {
        this.tag = tag;
    }
}
