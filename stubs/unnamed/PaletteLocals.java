// Stand-in for Material3's LocalColorScheme under the holder ComposeBlock uses.
package unnamed;

public final class PaletteLocals {
    public static final ez0 current = ka0.a;
}
