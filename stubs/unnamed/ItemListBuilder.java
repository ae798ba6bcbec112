// Stand-in for kotlinx.collections.immutable's PersistentList.Builder under a renamed name.
package unnamed;

import kotlinx.collections.immutable.PersistentList;

public final class ItemListBuilder {
    final PersistentList.Builder<Object> builder;

    ItemListBuilder(PersistentList.Builder<Object> builder) {
        this.builder = builder;
    }

    public boolean add(Object item) {
        return builder.add(item);
    }

    public ImmutableItemList build() {
        return new ImmutableItemList(builder.build());
    }
}
