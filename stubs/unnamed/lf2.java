// Stand-in for Compose's Modifier under its obfuscated name (also called ChatRenderer and UiModifier): c is then; foldIn writes what a node shows.
package unnamed;

public interface lf2 extends UiModifier, Item {
    default lf2 c(lf2 other) {
        return other == null || other == if2.b ? this : this == if2.b ? other : new if2(this, other);
    }

    @Override
    default lf2 then(ChatRenderer other) {
        return c((lf2) other);
    }

    default void foldIn(dy1 node) {
    }

    @Override
    default Object fold(SuspendFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean all(ToggleHandler predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
