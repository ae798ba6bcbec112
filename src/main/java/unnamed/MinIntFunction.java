/*
 * A function reference described as AppUtils.min with signature min(II)I. invoke itself returns
 * Math.min of both numbers' int values, so 3.9 and 2 give 2.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntFunction extends FunctionReferenceImpl implements SuspendFunction {
   public static final MinIntFunction MIN_INT = new MinIntFunction(2, AppUtils.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
