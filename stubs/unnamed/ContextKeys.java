// Stand-in for the renamed holder of coroutine-context keys; its keys are Compose's (section below).
package unnamed;

public final class ContextKeys {
    // compose

    // compose2: CoroutineName's key (RequestEntry.toString) and MotionDurationScale's key (Animatable).
    public static final kotlin.coroutines.CoroutineContext.Key ELEMENT_KEY = kotlinx.coroutines.CoroutineName.Key;
    public static final MotionScale.Key zeroOption = MotionScale.Key;
}
