// Stand-in for Material3's Typography under its obfuscated name: a..o are displayLarge..labelSmall (colour unspecified, default sizes).
package unnamed;

public class bb4 {
    public final u34 a = sp(57), b = sp(45), c = sp(36), d = sp(32), e = sp(28), f = sp(24), g = sp(22), h = sp(16), i = sp(14), j = sp(16), k = sp(14),
            l = sp(12), m = sp(14), n = sp(12), o = sp(11);
    /** The body style the app-updates section reads (bodyMedium). */
    public final u34 bodyStyle = k;

    static u34 sp(float size) {
        return ChatLayout.of(size);
    }
}
