// Stand-in for kotlinx.collections.immutable's PersistentList under a renamed name (EMPTY, toBuilder); hands on to the real one.
package unnamed;

import java.util.AbstractList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class ImmutableItemList extends AbstractList<Object> {
    public static final ArrayMarker MARKER = new ArrayMarker();
    public static final ImmutableItemList EMPTY = new ImmutableItemList(ExtensionsKt.persistentListOf());
    public final PersistentList<Object> list;

    public ImmutableItemList(PersistentList<Object> list) {
        this.list = list;
    }

    public ItemListBuilder toBuilder() {
        return new ItemListBuilder(list.builder());
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
