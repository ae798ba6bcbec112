/*
 * Draws its text with color ca0.g and its style; the two kinds differ only in the type of the
 * second argument.
 */
package unnamed;

import kotlin.Unit;

public final class TextLambda implements ad1 {
    public final byte kind;
    public final String text;
    public final u34 style;

    /**
     * kind 0 expects an fg second argument; any other kind expects an eg.
     */
    public TextLambda(String str, u34 style, byte b) {
        this.kind = b;
        this.text = str;
        this.style = style;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = vb4.a;

        switch (this.kind) {
            case 0:
                r73 scope = (r73) obj;
                fg target = (fg) obj2;
                qd1 composer = (qd1) obj3;
                int number = (Integer) obj4;
                // Both getClass() calls throw on a null scope or target before anything is drawn.
                scope.getClass();
                target.getClass();
                // Bits 0x81 of the flags are compared with 128, and composer.N chooses between
                // drawing the text and calling composer.Q().
                if (composer.N(number & 1, (number & 0x81) != 128)) {
                    long textColor = ca0.g;
                    z24.b(this.text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, this.style, composer, 384, 27648, 106490);
                } else {
                    composer.Q();
                }

                return unit;
            // Same steps as case 0, with the second argument cast to eg.
            default:
                r73 scope2 = (r73) obj;
                eg target2 = (eg) obj2;
                qd1 composer2 = (qd1) obj3;
                int flags = (Integer) obj4;
                scope2.getClass();
                target2.getClass();
                if (composer2.N(flags & 1, (flags & 0x81) != 128)) {
                    long textColor = ca0.g;
                    z24.b(this.text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, this.style, composer2, 384, 27648, 106490);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
