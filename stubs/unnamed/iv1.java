// Stand-in for Compose ui Key under its obfuscated name: the key constants (Key(nativeKeyCode), android KEYCODE values in the high 32 bits) and a, Key equality.
package unnamed;

import android.view.KeyEvent;

public final class iv1 {
    public static final long d = k(KeyEvent.KEYCODE_DPAD_UP), e = k(KeyEvent.KEYCODE_DPAD_DOWN), f = k(KeyEvent.KEYCODE_DPAD_LEFT), g = k(KeyEvent.KEYCODE_DPAD_RIGHT), h = k(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long i = k(KeyEvent.KEYCODE_A), j = k(KeyEvent.KEYCODE_C), k = k(KeyEvent.KEYCODE_H), l = k(KeyEvent.KEYCODE_V), m = k(KeyEvent.KEYCODE_X), n = k(KeyEvent.KEYCODE_Y), o = k(KeyEvent.KEYCODE_Z);
    public static final long p = k(KeyEvent.KEYCODE_TAB), r = k(KeyEvent.KEYCODE_ENTER), s = k(KeyEvent.KEYCODE_DEL), t = k(KeyEvent.KEYCODE_FORWARD_DEL), v = k(KeyEvent.KEYCODE_MOVE_HOME), w = k(KeyEvent.KEYCODE_MOVE_END);
    public static final long x = k(KeyEvent.KEYCODE_INSERT), y = k(KeyEvent.KEYCODE_CUT), z = k(KeyEvent.KEYCODE_COPY), A = k(KeyEvent.KEYCODE_PASTE), B = k(KeyEvent.KEYCODE_BACKSLASH);
    public static final long C = k(KeyEvent.KEYCODE_PAGE_UP), D = k(KeyEvent.KEYCODE_PAGE_DOWN), E = k(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long F = k(KeyEvent.KEYCODE_NUMPAD_8), G = k(KeyEvent.KEYCODE_NUMPAD_2), H = k(KeyEvent.KEYCODE_NUMPAD_4), I = k(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long J = k(KeyEvent.KEYCODE_NUMPAD_7), K = k(KeyEvent.KEYCODE_NUMPAD_1), L = k(KeyEvent.KEYCODE_NUMPAD_9), M = k(KeyEvent.KEYCODE_NUMPAD_3), N = k(KeyEvent.KEYCODE_NUMPAD_0);

    private static long k(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
