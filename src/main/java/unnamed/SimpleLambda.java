package unnamed;

import kotlin.Unit;

/** Semantics blocks that set nothing this host reads; kind tells them apart. */
public final class SimpleLambda implements ToggleHandler {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object receiver) {
        return Unit.INSTANCE;
    }
}
