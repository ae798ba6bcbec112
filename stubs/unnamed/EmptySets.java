// Stand-in for Kotlin stdlib EmptySet (emptySet()) under an R8-merged name.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public class EmptySets {
    public static final Set INSTANCE = SetsKt.emptySet();
}
