// Stand-in for Compose's AnnotatedString: the text with its styled ranges and inline-content placeholders.
package unnamed;

import java.util.List;

public final class AnnotatedString {
    public final String text;
    public final List<be> ranges;

    public AnnotatedString(String text, List<be> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        return text;
    }
}
