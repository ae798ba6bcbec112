// Stand-in for the Compose density scope CommonUtils uses: toPx(dp) and resolving a DimensionValue to pixels.
package unnamed;

public interface DensityScope {
    int toPx(float dp);

    float resolve(DimensionValue value);
}
