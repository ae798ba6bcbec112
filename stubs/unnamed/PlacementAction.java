// Stand-in for the text-field scroll modifier's placement block; nothing is placed in this project's node stand-in.
package unnamed;

public final class PlacementAction implements ToggleHandler {
    public final MeasuringModifier modifier;
    public final MeasuringScope scope;
    public final PlacedChild placeable;
    public final int width;

    public PlacementAction(MeasuringModifier modifier, MeasuringScope scope, PlacedChild placeable, int width) {
        this.modifier = modifier; this.scope = scope; this.placeable = placeable; this.width = width;
    }

    @Override
    public Object apply(Object placementScope) { return kotlin.Unit.INSTANCE; }
}
