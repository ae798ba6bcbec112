// Stand-in for Compose's Placeable under its obfuscated name: the measured width and height.
package unnamed;

public abstract class yx2 {
    public int width, height;
}
