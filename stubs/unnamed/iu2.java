// Stand-in for Compose's PaddingValues under its obfuscated name.
package unnamed;

public final class iu2 {
    public final float start, top, end, bottom;

    public iu2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
