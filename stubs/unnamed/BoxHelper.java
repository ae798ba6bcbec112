// Stand-in for Compose's box measure policy under the holder ChatUiKt uses (a box shows as a column).
package unnamed;

public final class BoxHelper {
    public static ta0 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return ra0.a;
    }
}
