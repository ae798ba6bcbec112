// Stand-in for the kotlin.sequences.Sequence of Regex.findAll's matches under its obfuscated name.
package unnamed;

import java.util.regex.Pattern;

public final class zq0 {
    public final Pattern pattern;
    public final CharSequence input;

    public zq0(Pattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
    }
}
