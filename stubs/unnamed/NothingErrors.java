// Stand-in for the Kotlin compiler's throw of KotlinNothingValueException under an R8-merged name.
package unnamed;

import kotlin.KotlinNothingValueException;

public class NothingErrors {
    public static void nothingValue() { throw new KotlinNothingValueException(); }
}
