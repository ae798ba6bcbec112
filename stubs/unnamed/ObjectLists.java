// Stand-in for androidx.collection's ObjectList helpers (emptyObjectList, copy) under a renamed holder.
package unnamed;

public final class ObjectLists {
    public static final ObjectArrayList EMPTY = new ObjectArrayList();

    public static ObjectList copyOf(ObjectList list) {
        ObjectList copy = new ObjectList(list.size);
        copy.addAll(list);
        return copy;
    }
}
