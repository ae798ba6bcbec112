// Stand-in for Compose's ComposeUiNode.Companion under the holder ChatUiKt uses.
package unnamed;

public final class ComposeUiNode {
    public static final Object INSTANCE = pd0.b;
}
