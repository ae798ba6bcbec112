/*
 * Two three-argument lambdas share this class, and caseIndex selects between them. Case 0 takes
 * (inputs, flag, continuation) and returns TtsSpeakInputs.copy of the inputs with the flag
 * supplied. The other takes (flag, inputs, continuation) and returns a Pair of the flag and the
 * inputs. invoke copies the arguments into a fresh instance's fields and runs invokeSuspend at
 * once with Unit, and neither body suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class ConfigUpdateContinuation extends SuspendLambda implements ContentFunction {
   public boolean enabled;
   public TtsSpeakInputs state;
   public final byte caseIndex;

   public ConfigUpdateContinuation(int arity, Continuation completion, byte caseIndex) {
      super(arity, completion);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
         case 0: {
            TtsSpeakInputs inputs = (TtsSpeakInputs) first;
            boolean enabled = (Boolean) second;
            Continuation completion = (Continuation) third;
            // A new instance per call keeps each call's arguments in its own fields, so concurrent
            // calls do not share state.
            ConfigUpdateContinuation lambda = new ConfigUpdateContinuation(3, completion, (byte) 0);
            lambda.state = inputs;
            lambda.enabled = enabled;
            return lambda.invokeSuspend(unit);
         }
         // The argument order here is the reverse of case 0, so callers must pass the flag first.
         default: {
            boolean enabled = (Boolean) first;
            TtsSpeakInputs inputs = (TtsSpeakInputs) second;
            Continuation completion = (Continuation) third;
            ConfigUpdateContinuation lambda = new ConfigUpdateContinuation(3, completion, (byte) 1);
            lambda.enabled = enabled;
            lambda.state = inputs;
            return lambda.invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0: {
            TtsSpeakInputs state = this.state;
            boolean enabled = this.enabled;
            ResultChecks.throwOnFailure(result);
            return TtsSpeakInputs.copy(state, enabled, null, null, false, 479);
         }
         default: {
            boolean enabled = this.enabled;
            TtsSpeakInputs state = this.state;
            ResultChecks.throwOnFailure(result);
            // The flag is boxed because it goes into the Pair, which puts the flag first and the
            // inputs second.
            Boolean flag = enabled;
            return new Pair(flag, state);
         }
      }
   }
}
