// Stand-in for Compose's KeyframesSpec under its obfuscated name.
package unnamed;

public final class aw1 {
    public final zv1 config;

    public aw1(zv1 config) {
        this.config = config;
    }
}
