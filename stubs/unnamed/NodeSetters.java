// Stand-in for Compose's ComposeUiNode setters under this holder name (vy3's).
package unnamed;

public final class NodeSetters {
    public static final zc0 SET_MEASURE_POLICY = vy3.I, SET_LOCALS = vy3.H, SET_MODIFIER = vy3.G, SET_KEY_HASH = vy3.J;
}
