// Stand-in for Compose's ParagraphStyle (its line height) under its name.
package unnamed;

public final class ParagraphStyle {
    public final long lineHeight;

    public ParagraphStyle(long lineHeight) {
        this.lineHeight = lineHeight;
    }
}
