// Stand-in for Compose's TextGeometricTransform under a renamed name.
package unnamed;

public class GeometricTransform {
}
