// Stand-in for kotlin.text.Regex under its obfuscated name: a compiled pattern and findAll (a).
package unnamed;

import java.util.regex.Pattern;

public final class jp1 {
    public final Pattern pattern;

    public jp1(String regex) {
        pattern = Pattern.compile(regex);
    }

    public static zq0 a(jp1 regex, CharSequence input) {
        return new zq0(regex.pattern, input);
    }
}
