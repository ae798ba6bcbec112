package unnamed;

import java.util.List;

public interface ItemLoader {
    /**
     * Shared default key. Interface fields are implicitly static and final.
     */
    public static final UndefinedMarker DEFAULT_KEY = new UndefinedMarker((byte) 28);

    void publishItems(LoadRequest loadRequest, List list);

    List loadItems(LoadRequest loadRequest);
}
