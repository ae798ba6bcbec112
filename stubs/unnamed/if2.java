// Stand-in for Compose's Modifier companion (b, the empty modifier) and CombinedModifier under an obfuscated name.
package unnamed;

public final class if2 implements lf2 {
    public static final if2 b = new if2(null, null);
    public final ChatRenderer outer, inner;

    public if2(ChatRenderer outer, ChatRenderer inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(SuspendFunction operation, Object initial) {
        return outer == null ? initial : inner.fold(operation, outer.fold(operation, initial));
    }

    @Override
    public boolean all(ToggleHandler predicate) {
        return outer == null || (outer.all(predicate) && inner.all(predicate));
    }

    @Override
    public void foldIn(dy1 node) {
        if (outer instanceof lf2) ((lf2) outer).foldIn(node);
        if (inner instanceof lf2) ((lf2) inner).foldIn(node);
    }
}
