// Stand-in for the renamed facade of kotlinx.coroutines debug strings (hexAddress).
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugNames {
    public static String hexAddress(Object value) { return DebugStringsKt.getHexAddress(value); }
}
