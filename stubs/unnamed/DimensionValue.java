// Stand-in for Compose's Ruler/dimension value a DensityScope resolves to pixels.
package unnamed;

public interface DimensionValue {
}
