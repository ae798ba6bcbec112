// Stand-in for a merged Compose placement block (kind 28: the padding node's); nothing is placed in this project's node stand-in.
package unnamed;

public final class TaggedLambda implements ToggleHandler {
    public final Object node;
    public final PlaceableItem placeable;
    public final byte kind;

    public TaggedLambda(Object node, PlaceableItem placeable, byte kind) {
        this.node = node; this.placeable = placeable; this.kind = kind;
    }

    @Override
    public Object apply(Object placementScope) { return kotlin.Unit.INSTANCE; }
}
