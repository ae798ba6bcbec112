// Stand-in for Compose's ComposeUiNode.Constructor under this holder name (dy1's factory).
package unnamed;

public final class NodeConstructors {
    public static final kotlin.jvm.functions.Function0 LAYOUT_NODE = dy1.c0;
}
