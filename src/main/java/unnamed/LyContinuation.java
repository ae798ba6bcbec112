/*
 * Resumption frame for SettingsRepository.fetch: each resume stores the result, sets the sign bit
 * of labelBits and calls fetch(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final SettingsRepository source;

   public LyContinuation(SettingsRepository source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.source.fetch(false, this);
   }
}
