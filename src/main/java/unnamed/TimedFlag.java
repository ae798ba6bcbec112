/*
 * A FlagBase carrying a duration in milliseconds and a keep-alive switch, both fixed at
 * construction.
 */
package unnamed;

public final class TimedFlag extends FlagBase {
   public final long durationMs;
   public final boolean keepAlive;

   public TimedFlag(long durationMs, boolean keepAlive) {
      this.durationMs = durationMs;
      this.keepAlive = keepAlive;
   }
}
