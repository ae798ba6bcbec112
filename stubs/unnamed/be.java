// Stand-in for Compose's AnnotatedString.Range under its obfuscated name.
package unnamed;

public final class be {
    public final Object item;
    public final int start, end;
    public final String tag;

    public be(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
