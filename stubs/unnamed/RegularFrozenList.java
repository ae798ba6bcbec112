// Stand-in for Guava's RegularImmutableList (EMPTY) under its renamed name.
package unnamed;

public final class RegularFrozenList<E> extends FrozenList<E> {
    public static final RegularFrozenList<Object> EMPTY = new RegularFrozenList<>(new Object[0]);

    RegularFrozenList(Object[] items) {
        super(items);
    }
}
