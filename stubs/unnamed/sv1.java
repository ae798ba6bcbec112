// Stand-in for an obfuscated holder: s mutableStateOf, v rememberUpdatedState, c Material3 RadioButton.
package unnamed;

public final class sv1 {
    public static ok2 s(Object value) {
        return new ok2(value);
    }

    /** Material3's RadioButton. */
    public static void c(boolean selected, kotlin.jvm.functions.Function0 onClick, ChatRenderer modifier, boolean enabled, Object colors, qd1 composer, int changed) {
        dy1.toggle(composer, modifier, selected, onClick == null ? null : (kotlin.jvm.functions.Function1) on -> onClick.invoke(), enabled);
    }

    public static ok2 v(Object value, qd1 composer) {
        Object v = composer.K();
        if (v == vd0.a) {
            v = new ok2(value);
            composer.f0(v);
        }
        ok2 state = (ok2) v;
        state.setValue(value);
        return state;
    }

    /** Compose's Key(nativeKeyCode). */
    public static long a(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
