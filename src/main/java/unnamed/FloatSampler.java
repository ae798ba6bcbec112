/*
 * Contract for producing a float value at a target timestamp, given a DensityConversions mapper.
 */
package unnamed;

public interface FloatSampler {
    float sample(long targetTimestamp, DensityConversions coordMapper);
}
