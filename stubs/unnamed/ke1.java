// Stand-in for the iterator over Regex.findAll's match sequence under its obfuscated name.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public final class ke1 implements Iterator<d92> {
    private final zq0 matches;
    private int from;
    private Matcher pending;

    public ke1(zq0 matches) {
        this.matches = matches;
    }

    public boolean hasNext() {
        if (pending == null && from <= matches.input.length()) {
            Matcher m = matches.pattern.matcher(matches.input);
            if (m.find(from)) {
                pending = m;
                from = m.end() == m.start() ? m.end() + 1 : m.end();
            } else {
                from = matches.input.length() + 1;
            }
        }
        return pending != null;
    }

    public d92 next() {
        if (!hasNext()) throw new NoSuchElementException();
        d92 match = new d92(pending);
        pending = null;
        return match;
    }
}
