/*
 * Turns a packed velocity into a packed offset and replaces each NaN component with 0, so (NaN,
 * 4.5) becomes (0, 4.5). It also holds two shared PointerLambda instances of kinds 0 and 1.
 */
package unnamed;

public abstract class OffsetUtils {
   public static final PointerLambda ZERO = new PointerLambda(3, null, (byte) 0);
   public static final PointerLambda DEFAULT = new PointerLambda(3, null, (byte) 1);

   public static final long toOffset(long packed) {
      float x;
      if (Float.isNaN(PackedVelocity.x(packed))) {
         x = 0.0F;
      } else {
         x = PackedVelocity.x(packed);
      }

      float y;
      if (Float.isNaN(PackedVelocity.y(packed))) {
         y = 0.0F;
      } else {
         y = PackedVelocity.y(packed);
      }

      return CommonUtils.packFloatPair(x, y);
   }
}
