// Stand-in for the line-ending value the renamed line-separator constants hold: its text and a kind byte.
package unnamed;

public final class LineEnding {
    public final String text;
    public final byte kind;

    public LineEnding(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
