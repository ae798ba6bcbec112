// Stand-in for Material3's LocalColorScheme (a) and the colour of a colour-scheme token (c) under an obfuscated holder.
package unnamed;

public final class ka0 {
    public static final ez0 a = new ez0(ThemeColors::new);

    public static long c(Object token, qd1 composer) {
        ia0 colors = (ia0) composer.j(a);
        return "Primary".equals(token) ? colors.a : colors.q;
    }
}
