// Stand-in for the renamed facade that ends code after a call returning Nothing.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class SuspendHelper {
    public static void unreachable() { throw new KotlinNothingValueException(); }

    // compose
    /** Compose's FastOutSlowInEasing. */
    public static final cj0 easing = jg2.b;
}
