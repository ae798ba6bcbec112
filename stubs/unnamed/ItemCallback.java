// Stand-in for the DisposableEffect of a pinnable item: on dispose its pin is handed back to the parent.
package unnamed;

public final class ItemCallback implements Callback1 {
    public final PinnableItem item;
    public final byte kind;

    public ItemCallback(PinnableItem item, byte kind) {
        this.item = item; this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return ((androidx.compose.runtime.DisposableEffectScope) scope).onDispose(() -> {
            if (item.pinsCount > 0 && item.parentHandle != null) item.parentHandle.release();
            return kotlin.Unit.INSTANCE;
        });
    }
}
