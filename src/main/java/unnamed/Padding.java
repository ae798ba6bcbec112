/*
 * Immutable four-sided padding. startFor returns start for Ltr and end for any other direction,
 * and endFor does the reverse. Equality compares each side with DpValue.equal, and toString
 * formats each side with DpValue.format.
 */
package unnamed;

public final class Padding {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public Padding(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      // Each side gives 1 only when it is >= 0, and NaN also gives 0. The bitwise AND is therefore
      // 0 as soon as any side is negative or NaN, and the fields are already assigned when
      // Checks.fail runs.
      if (((start >= 0.0F ? 1 : 0) & (top >= 0.0F ? 1 : 0) & (end >= 0.0F ? 1 : 0) & (bottom >= 0.0F ? 1 : 0)) == 0) {
         Checks.fail("Padding must be non-negative");
      }
   }

   public final float startFor(LayoutDirection direction) {
      float value;
      // For example, start 8 and end 16 give 8 for Ltr and 16 for any other direction.
      if (direction == LayoutDirection.Ltr) {
         value = this.start;
      } else {
         value = this.end;
      }

      return value;
   }

   public final float endFor(LayoutDirection direction) {
      float value;
      if (direction == LayoutDirection.Ltr) {
         value = this.end;
      } else {
         value = this.start;
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Padding) {
         Padding padding = (Padding) other;
         if (DpValue.equal(this.start, padding.start) && DpValue.equal(this.top, padding.top) && DpValue.equal(this.end, padding.end) && DpValue.equal(this.bottom, padding.bottom)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Combines all four sides, starting with start, through StringUtils.mixHash with multiplier
      // 31, and adds bottom's hash last.
      return Float.hashCode(this.bottom) + StringUtils.mixHash(this.end, StringUtils.mixHash(this.top, Float.hashCode(this.start) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      String startText = DpValue.format(this.start);
      String topText = DpValue.format(this.top);
      String endText = DpValue.format(this.end);
      String bottomText = DpValue.format(this.bottom);
      return StringUtils.builderOf("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText)
            .append(")").toString();
   }
}
