// Stand-in for Compose's ViewConfiguration under its obfuscated name (g = the minimum touch target size, packed).
package unnamed;

public class jg4 {
    public long g() {
        return (Float.floatToRawIntBits(48f) & 0xffffffffL) << 32 | (Float.floatToRawIntBits(48f) & 0xffffffffL);
    }

    /** ViewConfiguration.longPressTimeoutMillis. */
    public long longPressTimeout() { return android.view.ViewConfiguration.getLongPressTimeout(); }
}
