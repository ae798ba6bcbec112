/*
 * Wraps a RoundedBox as a ShapeOutline whose equality, hash and bounds all come from the box
 * alone.
 */
package unnamed;

public final class ChannelKeyHolder extends ShapeOutline {
   public final RoundedBox box;
   public final PathShape path;

   public ChannelKeyHolder(RoundedBox key) {
      this.box = key;
      PathShape shape;
      // A path is built only when BoxChecks.isSimple rejects the box; otherwise path stays null.
      if (!BoxChecks.isSimple(key)) {
         shape = PathFactory.create();
         PathShape.addRoundedBox(shape, key);
      } else {
         shape = null;
      }

      this.path = shape;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelKeyHolder)) {
         return false;
      } else {
         RoundedBox otherBox = ((ChannelKeyHolder)other).box;
         // The path takes no part in equality, which keeps equals consistent with hashCode using
         // the box only.
         return this.box.equals(otherBox);
      }
   }

   @Override
   public final int hashCode() {
      return this.box.hashCode();
   }

   @Override
   public final Bounds toRect() {
      RoundedBox value = this.box;
      return new Bounds(value.left, value.top, value.right, value.bottom);
   }
}
