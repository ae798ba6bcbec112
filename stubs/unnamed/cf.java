// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy) under its obfuscated name.
package unnamed;

public class cf extends af {
    public final float space;
    public final Object alignment;

    public cf(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
