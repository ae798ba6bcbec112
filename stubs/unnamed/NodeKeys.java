// Stand-in for Compose's ComposeUiNode setters and Alignment.TopStart under the holder ComposeBlock uses.
package unnamed;

public final class NodeKeys {
    public static final zc0 setMeasurePolicy = vy3.I, setLocalMap = vy3.H, setModifier = vy3.G;
    public static final od0 setKeyHash = vy3.J;
    public static final Alignment topStart = ZeroOption.TopStart;
}
