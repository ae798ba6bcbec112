// Stand-in for Compose's size modifiers under an obfuscated holder: a fillMaxWidth, c fillMaxSize, h size, e heightIn (passed over when shown).
package unnamed;

public final class qo3 {
    public static final n61 a = new n61(n61.OTHER, "fillMaxWidth", true), c = new n61(n61.OTHER, "fillMaxSize", true);

    public static lf2 h(ChatRenderer modifier, float size) {
        return (lf2) modifier;
    }

    public static lf2 e(ChatRenderer modifier, float min, float max, int mask) {
        return (lf2) modifier;
    }
}
