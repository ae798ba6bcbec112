// Stand-in for Compose's Updater and an error AlertDialog under the holder ComposeBlock uses.
package unnamed;

import kotlin.Unit;

public final class ComposeOps {
    public static void set(NodeSetter setter, qd1 composer, Object value) {
        pu1.E((zc0) setter, composer, value);
    }

    public static void applyKeyHash(qd1 composer) {
        pu1.C(composer);
    }

    /** An AlertDialog with the message and an OK button that calls onDismiss. */
    public static void showMessage(String message, kotlin.jvm.functions.Function1 onDismiss, qd1 composer, int changed) {
        kotlin.jvm.functions.Function0 dismiss = () -> onDismiss.invoke(null);
        np.g(dismiss, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Helpers.button(dismiss, null, true, null, null, null, (kotlin.jvm.functions.Function3) (s, c2, ch2) -> {
                z24.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c2, 6, 0, 262142);
                return Unit.INSTANCE;
            }, (qd1) c, 0, 0);
            return Unit.INSTANCE;
        }, null, null, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            z24.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
