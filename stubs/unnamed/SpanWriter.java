// Stand-in for Compose's AnnotatedString.Builder under the name ChatLineRenderer uses (AnnotatedBuilder is it): text, styled ranges and inline-content placeholders.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpanWriter {
    final StringBuilder text = new StringBuilder();
    final List<be> ranges = new ArrayList<>();
    final List<Object[]> open = new ArrayList<>();

    public void append(String s) {
        text.append(s);
    }

    /** Starts a style at the current end; popStyle(index) ends it and every style pushed after it. */
    public int pushStyle(Object style) {
        open.add(new Object[] {style, text.length()});
        return open.size() - 1;
    }

    public void popStyle(int index) {
        while (open.size() > index) {
            Object[] o = open.remove(open.size() - 1);
            ranges.add(new be(o[0], (Integer) o[1], text.length(), ""));
        }
    }

    /** An inline-content placeholder: alternateText stands in for the content (an emote, badge or logo). */
    public void appendInlineContent(String id, String alternateText) {
        int start = text.length();
        text.append(alternateText);
        ranges.add(new be(id, start, text.length(), "androidx.compose.foundation.text.inlineContent"));
    }

    public AnnotatedString toAnnotatedString() {
        popStyle(0);
        return new AnnotatedString(text.toString(), new ArrayList<>(ranges));
    }
}
