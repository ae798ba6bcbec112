// Stand-in for an obfuscated holder of Compose helpers: I materializes a modifier, A is Icons.Filled.Add, R the Primary colour token.
package unnamed;

import java.util.Collections;

public final class ql {
    public static final Object R = "Primary";
    static hn1 add;

    public static lf2 I(qd1 composer, ChatRenderer modifier) {
        return (lf2) modifier;
    }

    public static hn1 A() {
        if (add == null) add = new hn1("Filled.Add", Collections.emptyList());
        return add;
    }
}
