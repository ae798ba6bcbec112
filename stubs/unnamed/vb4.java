// Stand-in: kotlin.Unit under its obfuscated name (a = Unit.INSTANCE).
package unnamed;

import kotlin.Unit;

public final class vb4 {
    public static final Unit a = Unit.INSTANCE;
}
