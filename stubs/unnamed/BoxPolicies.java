// Stand-in for Compose's box measure policy under the holder ComposeBlock uses (a box shows as a column).
package unnamed;

public final class BoxPolicies {
    public static ta0 forAlignment(Object alignment, boolean propagateMinConstraints) {
        return ra0.a;
    }
}
