// Stand-in for Compose's ModifierNodeElement under its obfuscated name: one modifier element, kept where a node shows it and passed over otherwise.
package unnamed;

import kotlin.jvm.functions.Function0;

public class n61 implements lf2 {
    public static final byte OTHER = 0, CLICK = 1, SCROLL = 2;
    public final byte kind;
    public final Object value;
    public final boolean enabled;

    public n61(byte kind, Object value, boolean enabled) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public void foldIn(dy1 node) {
        if (kind == CLICK) {
            node.modClick = (Function0) value;
            node.modEnabled = enabled;
        } else if (kind == SCROLL) {
            node.scroll = true;
            node.scrollState = value;
        }
    }
}
