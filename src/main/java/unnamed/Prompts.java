package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The root screen's prompt (an update notice): its text, with OK (confirm) and Not now (dismiss). */
public final class Prompts {
    public static void show(String text, Lambda0 confirm, Lambda0 dismiss, qd1 composer, int changed) {
        np.g(dismiss, (yc1) (c, ch) -> {
            Helpers.button(confirm, null, true, null, null, null, (Function3) (s, c2, ch2) -> {
                z24.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c2, 6, 0, 262142);
                return Unit.INSTANCE;
            }, (qd1) c, 0, 0);
            return Unit.INSTANCE;
        }, null, (yc1) (c, ch) -> {
            Helpers.button(dismiss, null, true, null, null, null, (Function3) (s, c2, ch2) -> {
                z24.b("Not now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c2, 6, 0, 262142);
                return Unit.INSTANCE;
            }, (qd1) c, 0, 0);
            return Unit.INSTANCE;
        }, null, (yc1) (c, ch) -> {
            z24.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
