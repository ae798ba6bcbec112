// Stand-in for Material icons (Icons.Filled.Delete) under the holder ComposeBlock uses.
package unnamed;

public final class IconLibrary {
    public static hn1 deleteIcon() {
        return ai.v();
    }
}
