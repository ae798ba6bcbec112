// Stand-in for Material3's Text under an obfuscated holder name: emits a text node with its colour and size.
package unnamed;

public final class z24 {
    public static void b(String text, ChatRenderer modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, u34 style, qd1 composer, int changed, int changed1,
            int defaults) {
        u34 s = style != null ? style : u34.a;
        dy1.text(composer, modifier, text, ca0.isSpecified(color) ? color : s.color, fontSize != 0L ? fontSize : s.fontSize);
    }
}
