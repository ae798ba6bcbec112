// Stand-in for the Compose layout node coordinator a MeasureScope.layout result places with (its placementScope).
package unnamed;

public abstract class LayoutHost {
    public Object placementScope;
}
