// Stand-in for the unidentified immutable entry list SerializerRegistry keeps (EMPTY is raw, as the registry passes it as a List<Serializer>).
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class EntryList<E> extends AbstractList<E> {
    public static final EntryList EMPTY = new EntryList(Collections.emptyList());
    private final List<E> items;

    public EntryList(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
