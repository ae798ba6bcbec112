// Stand-in for the suspend animate function whose spill frame is StateMachine (unidentified; completes at once).
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoaderAnimation {
    public static Object animate(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Continuation completion) {
        return kotlin.Unit.INSTANCE;
    }
}
