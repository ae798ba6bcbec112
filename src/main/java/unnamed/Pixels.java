/*
 * Wraps a pixel count as a SizeDimension whose equality and hash depend only on that count;
 * requirePositive is a separate check that reports zero or negative counts through
 * Log2.invalidArgument.
 */
package unnamed;

public final class Pixels implements SizeDimension {
   public final int pixels;

   public Pixels(int pixels) {
      super();
      this.pixels = pixels;
   }

   public static void requirePositive(int px) {
      if (px <= 0) {
         Log2.invalidArgument("px must be > 0.");
      }

   }

   /**
    * Any argument that is not a Pixels, null included, gives false.
    */
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result = notEqual;
      if (other instanceof Pixels) {
         int own = this.pixels;
         int theirs = ((Pixels)other).pixels;
         result = notEqual;
         if (own == theirs) {
            result = true;
         }
      }

      return result;
   }

   public final int hashCode() {
      return Integer.hashCode(this.pixels);
   }

   public final String toString() {
      return HashUtil.wrapInt(this.pixels, "Pixels(px=", ")");
   }
}
