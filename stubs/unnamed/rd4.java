// Stand-in for the obfuscated facade of kotlinx.coroutines delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class rd4 {
    public static Object r(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    // compose
    /** The settings screens' fixed composable contents (UiContentLambda kinds): C the add dialog's title, q/r the clear-history dialog's title and text, t back, u remove channel, v the new-word placeholder, w add word. */
    public static final ScreenContent C = content(1127473186, 4), q = content(-1408467110, 16), r = content(-1408467109, 17), t = content(1510384722, 18),
            u = content(-1979325106, 19), v = content(1059683390, 20), w = content(1059683391, 21);

    static ScreenContent content(int key, int kind) { return new ScreenContent(key, new UiContentLambda((byte) kind)); }
}
