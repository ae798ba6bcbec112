// Stand-in for Compose's updateChangedFlags under an obfuscated holder.
package unnamed;

public final class rw1 {
    public static int F(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The context's MonotonicFrameClock; a = withFrameNanos. */
    public static FrameWaiter q(kotlin.coroutines.CoroutineContext context) {
        return new FrameWaiter(FrameClocks.of(context));
    }

    public static final class FrameWaiter {
        final androidx.compose.runtime.MonotonicFrameClock clock;

        FrameWaiter(androidx.compose.runtime.MonotonicFrameClock clock) { this.clock = clock; }

        public Object a(Object callback, Object k) {
            return clock.withFrameNanos((kotlin.jvm.functions.Function1) callback, (kotlin.coroutines.Continuation) k);
        }
    }
}
