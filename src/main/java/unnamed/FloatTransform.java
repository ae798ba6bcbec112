/*
 * Declares a float-to-float mapping, apply, plus a second one, inverse.
 */
package unnamed;

public interface FloatTransform {
    float apply(float f);

    float inverse(float f);
}
