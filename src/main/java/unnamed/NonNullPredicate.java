package unnamed;

/** Sequence filter (kind 5): whether an element is not null. */
public final class NonNullPredicate implements kc1 {
    public final byte kind;

    public NonNullPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object element) {
        return element != null;
    }
}
