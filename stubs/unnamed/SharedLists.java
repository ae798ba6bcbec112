// Stand-in for androidx.collection's emptyObjectList under the holder CacheClearCoroutine uses.
package unnamed;

public final class SharedLists {
    public static final ObjectList EMPTY = ObjectLists.EMPTY;
}
