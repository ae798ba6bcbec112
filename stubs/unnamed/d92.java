// Stand-in for kotlin.text's MatcherMatchResult under its obfuscated name: the matcher (a) and the range (b).
package unnamed;

import java.util.regex.Matcher;

public final class d92 {
    public final Matcher a;

    public d92(Matcher matcher) {
        a = matcher;
    }

    /** The match's index range: first (k) and last, inclusive (l). */
    public Range b() {
        return new Range(a.start(), a.end() - 1);
    }

    public static final class Range {
        public final int k;
        public final int l;

        Range(int first, int last) {
            k = first;
            l = last;
        }
    }
}
