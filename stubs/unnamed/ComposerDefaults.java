// Stand-in for Compose's Composer.Empty under the holder ComposeBlock uses (the same marker as vd0.a).
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = CoroutineSingletons2.UNDEFINED;
}
