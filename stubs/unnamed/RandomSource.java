// Stand-in for kotlin.random.Random under an R8-merged name: DEFAULT is Random.Default.
package unnamed;

import kotlin.random.Random;

public class RandomSource {
    public static final Random DEFAULT = Random.Default;
}
