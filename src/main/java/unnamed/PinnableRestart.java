// The restart block of StreamHelpers.provideStreamState (moved from stubs/: it names StreamHelpers).
package unnamed;

public final class PinnableRestart implements kotlin.jvm.functions.Function2 {
    final Object key; final int index; final PinnedItemList pinnedItems; final ComposableContent content; final int changed;

    public PinnableRestart(Object key, int index, PinnedItemList pinnedItems, ComposableContent content, int changed) {
        this.key = key; this.index = index; this.pinnedItems = pinnedItems; this.content = content; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        StreamHelpers.provideStreamState(key, index, pinnedItems, content, (qd1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
