/*
 * Captures the arguments of one Builders.render call so it can run later with a composer. The
 * constructor narrows mode and level to byte and retries to short, so out-of-range ints wrap; for
 * example, 200 becomes -56. invoke ORs 1 into the stored timeoutMs, passes the result through
 * Bits.updateFlags as the flags argument, renders, and returns the unit value.
 */
package unnamed;

public final class ScheduledInvocation implements SuspendFunction {
   public final String name;
   public final ChatRenderer spec;
   public final ChatLayout options;
   public final byte mode;
   public final boolean enabled;
   public final int count;
   public final byte level;
   public final int timeoutMs;
   public final short retries;

   public ScheduledInvocation(String name, ChatRenderer spec, ChatLayout options, int mode, boolean enabled, int count, int level, int timeoutMs, int retries) {
      this.name = name;
      this.spec = spec;
      this.options = options;
      this.mode = (byte)mode;
      this.enabled = enabled;
      this.count = count;
      this.level = (byte)level;
      this.timeoutMs = timeoutMs;
      this.retries = (short)retries;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      qd1 uiComposer = (qd1)composer;
      int flags = Bits.updateFlags(this.timeoutMs | 1);
      Builders.render(this.name, this.spec, this.options, this.mode, this.enabled, this.count, this.level, uiComposer, flags, this.retries);
      return UnitValue.INSTANCE;
   }
}
