// Stand-in for Coil's Dimension (Pixels or Undefined); the name Dimension is the Compose helper's.
package unnamed;

public interface SizeDimension {
}
