// Stand-in for Compose's Stroke draw style under its obfuscated name (a = width).
package unnamed;

public final class cv3 {
    public final float a, miter;
    public final int cap, join;

    public cv3(float width, float miter, int cap, int join, int mask) {
        this.a = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
