// Stand-in for Compose's MonotonicFrameClock (awaitFrame = withFrameNanos) as CacheClearCoroutine names it.
package unnamed;

public interface FrameScheduler {
    Object awaitFrame(FrameWork work, Object continuation);
}
