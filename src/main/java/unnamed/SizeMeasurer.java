/*
 * Wraps a measurable so that e produces a z61 with one side taken from one of the wrapped
 * measurable's X, S, f or Z queries and the other from the constraints. minMax and widthHeight are
 * stored as plain Enum. They choose which query runs and which side it sets. kind tells e which
 * pair of enum types to cast them to, and kind is also passed into the z61. The int queries S, X,
 * Z and f, and k, forward straight to the wrapped measurable with the same call in every kind.
 */
package unnamed;

public final class SizeMeasurer implements n92 {
   /**
    * Must match the enum types of minMax and widthHeight: 0 for ts1 and ws1, 1 for v92 and w92,
    * any other value for un2 and vn2. A mismatch throws ClassCastException in e.
    */
   public final byte kind;
   public final n92 measurable;
   public final Enum minMax;
   public final Enum widthHeight;

   @Override
   public final yx2 e(long constraints) {
      byte kind = this.kind;
      Enum minMax = this.minMax;
      Enum widthHeight = this.widthHeight;
      n92 measurable = this.measurable;
      // Used for the side not taken from the measurable when the constraints fail the bg0.c or
      // bg0.d test.
      int unbounded = 32767;
      switch (kind) {
         case 0: {
            ws1 dimension = (ws1)widthHeight;
            ts1 type = (ts1)minMax;
            ts1 max = ts1.Max;
            z61 placeable;
            // In Width mode, width comes from X when minMax is Max and from S for any other value,
            // both given bg0.g(constraints). Height is that same bg0.g value if bg0.c holds, else
            // 32767. Height mode mirrors this with f, Z, bg0.h and bg0.d. For example, Max, Width,
            // X returning 120, bg0.g returning 300 and bg0.c true give z61(120, 300, 0).
            if (dimension == ws1.Width) {
               int width = type == max ? measurable.X(bg0.g(constraints)) : measurable.S(bg0.g(constraints));
               int height = bg0.c(constraints) ? bg0.g(constraints) : unbounded;
               // The third argument equals this case's kind, 0 here, as in the other branches.
               placeable = new z61(width, height, (byte)0);
            } else {
               int height = type == max ? measurable.f(bg0.h(constraints)) : measurable.Z(bg0.h(constraints));
               int width = bg0.d(constraints) ? bg0.h(constraints) : unbounded;
               placeable = new z61(width, height, (byte)0);
            }

            return placeable;
         }
         // Same logic as case 0, with v92 and w92 as the enum types and 1 as the z61 byte.
         case 1: {
            w92 dimension = (w92)widthHeight;
            v92 type = (v92)minMax;
            v92 max = v92.Max;
            z61 placeable;
            if (dimension == w92.Width) {
               int width = type == max ? measurable.X(bg0.g(constraints)) : measurable.S(bg0.g(constraints));
               int height = bg0.c(constraints) ? bg0.g(constraints) : unbounded;
               placeable = new z61(width, height, (byte)1);
            } else {
               int height = type == max ? measurable.f(bg0.h(constraints)) : measurable.Z(bg0.h(constraints));
               int width = bg0.d(constraints) ? bg0.h(constraints) : unbounded;
               placeable = new z61(width, height, (byte)1);
            }

            return placeable;
         }
         // Same logic again with un2 and vn2 and byte 2; any kind other than 0 or 1 lands here.
         default: {
            vn2 dimension = (vn2)widthHeight;
            un2 type = (un2)minMax;
            un2 max = un2.Max;
            z61 placeable;
            if (dimension == vn2.Width) {
               int width = type == max ? measurable.X(bg0.g(constraints)) : measurable.S(bg0.g(constraints));
               int height = bg0.c(constraints) ? bg0.g(constraints) : unbounded;
               placeable = new z61(width, height, (byte)2);
            } else {
               int height = type == max ? measurable.f(bg0.h(constraints)) : measurable.Z(bg0.h(constraints));
               int width = bg0.d(constraints) ? bg0.h(constraints) : unbounded;
               placeable = new z61(width, height, (byte)2);
            }

            return placeable;
         }
      }
   }

   @Override
   public final int S(int value) {
      int result;
      switch (this.kind) {
         case 0:
            result = this.measurable.S(value);
            break;
         case 1:
            result = this.measurable.S(value);
            break;
         default:
            result = this.measurable.S(value);
      }

      return result;
   }

   @Override
   public final int X(int value) {
      int result;
      switch (this.kind) {
         case 0:
            result = this.measurable.X(value);
            break;
         case 1:
            result = this.measurable.X(value);
            break;
         default:
            result = this.measurable.X(value);
      }

      return result;
   }

   @Override
   public final int Z(int value) {
      int result;
      switch (this.kind) {
         case 0:
            result = this.measurable.Z(value);
            break;
         case 1:
            result = this.measurable.Z(value);
            break;
         default:
            result = this.measurable.Z(value);
      }

      return result;
   }

   @Override
   public final int f(int value) {
      int result;
      switch (this.kind) {
         case 0:
            result = this.measurable.f(value);
            break;
         case 1:
            result = this.measurable.f(value);
            break;
         default:
            result = this.measurable.f(value);
      }

      return result;
   }

   @Override
   public final Object k() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.measurable.k();
            break;
         case 1:
            result = this.measurable.k();
            break;
         default:
            result = this.measurable.k();
      }

      return result;
   }

   /**
    * minMax and widthHeight are not checked here, so a wrong enum type only fails later, when e
    * casts it.
    */
   public SizeMeasurer(n92 measurable, Enum minMax, Enum widthHeight, byte kind) {
      this.kind = kind;
      this.measurable = measurable;
      this.minMax = minMax;
      this.widthHeight = widthHeight;
   }
}
