// Stand-in for Compose's Placeholder under a renamed name: width and height as text units.
package unnamed;

public final class Dimensions {
    public final long width, height;

    public Dimensions(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
