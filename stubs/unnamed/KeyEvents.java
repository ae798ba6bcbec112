// Stand-in for Compose ui's KeyEvent.key (the Android key code in the upper 32 bits).
package unnamed;

public final class KeyEvents {
    public static long getKey(android.view.KeyEvent event) { return (long) event.getKeyCode() << 32; }
}
