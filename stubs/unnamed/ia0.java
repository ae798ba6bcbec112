// Stand-in for Material3's ColorScheme under its obfuscated name (light baseline): a primary, n background, p surface, q onSurface, s onSurfaceVariant, w error; the rest as the baseline.
package unnamed;

public class ia0 {
    /** The same colours under the names the plain-named files read. */
    public final long primary, onSurface, onSurfaceVariant, error, background, secondaryTextColor, accentColor, errorColor;

    public ia0() {
        primary = a;
        onSurface = q;
        onSurfaceVariant = s;
        error = w;
        background = n;
        secondaryTextColor = s;
        accentColor = a;
        errorColor = w;
    }

    public final long a = ca0.a(0xFF6750A4), b = ca0.a(0xFFFFFFFF), c = ca0.a(0xFFEADDFF), d = ca0.a(0xFF21005D), e = ca0.a(0xFFD0BCFF),
            f = ca0.a(0xFF625B71), g = ca0.a(0xFFFFFFFF), h = ca0.a(0xFFE8DEF8), i = ca0.a(0xFF1D192B), j = ca0.a(0xFF7D5260),
            k = ca0.a(0xFFFFFFFF), l = ca0.a(0xFFFFD8E4), m = ca0.a(0xFF31111D), n = ca0.a(0xFFFFFBFE), o = ca0.a(0xFF1C1B1F),
            p = ca0.a(0xFFFFFBFE), q = ca0.a(0xFF1C1B1F), r = ca0.a(0xFFE7E0EC), s = ca0.a(0xFF49454F), t = a, u = ca0.a(0xFF313033),
            v = ca0.a(0xFFF4EFF4), w = ca0.a(0xFFB3261E), x = ca0.a(0xFFFFFFFF);
}
