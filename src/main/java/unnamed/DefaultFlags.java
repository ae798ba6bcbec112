/*
 * Holds one shared ZeroOption instance, built once from byte zero.
 */
package unnamed;

public final class DefaultFlags {
   public static final ZeroOption zeroFlags;

   static {
      zeroFlags = new ZeroOption((byte)0);
   }
}
