// Stand-in for Kotlin stdlib EmptyMap (emptyMap()) under an R8-merged name.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;
}
