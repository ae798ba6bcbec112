// Stand-in for Compose's Composer.Empty under this holder name.
package unnamed;

public final class Composables {
    public static final EmptyMarker EMPTY = ComposerDefaults.EMPTY;
}
