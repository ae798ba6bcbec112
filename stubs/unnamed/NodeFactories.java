// Stand-in for Compose's ComposeUiNode.Constructor under the holder ChatUiKt uses.
package unnamed;

public final class NodeFactories {
    public static final qe0 Constructor = dy1.c0;
}
