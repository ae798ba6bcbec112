// Stand-in for the key Media3's AudioCapabilities orders channel masks by: the channel count (bit count) of the mask.
package unnamed;

import java.util.function.Function;

public final class MaskKeyExtractor implements Function<Integer, Integer> {
    @Override
    public Integer apply(Integer mask) {
        return Integer.bitCount(mask);
    }
}
