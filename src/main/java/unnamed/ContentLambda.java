/*
 * Wraps one content value and, depending on kind, calls SearchScreen, MainScreen or ContentHost
 * with it, or invokes the content directly.
 */
package unnamed;

public final class ContentLambda implements yc1 {
    public final byte kind;
    public final pc0 content;

    /**
     * This constructor always picks kind 1, the branch that calls content.g itself.
     */
    public ContentLambda(pc0 content) {
        this.kind = (byte) 1;
        this.content = content;
    }

    @Override
    public final Object h(Object receiver, Object flags) {
        switch (this.kind) {
            case 0: {
                qd1 composer = (qd1) receiver;
                Integer changed = (Integer) flags;
                // getClass() throws on a null flags value before the screen call runs; cases 2 and
                // default check it the same way.
                changed.getClass();
                SearchScreenKt.SearchScreen(this.content, composer, rw1.F(439));
                return vb4.a;
            }
            case 1: {
                qd1 composer = (qd1) receiver;
                int number = (Integer) flags;
                // Bit 0 of the flags and whether bits 0–1 equal 2 decide between calling the
                // content and calling composer.Q().
                if (composer.N(number & 1, (number & 3) != 2)) {
                    this.content.g(c91.a, composer, 6);
                } else {
                    composer.Q();
                }

                return vb4.a;
            }
            case 2: {
                qd1 composer = (qd1) receiver;
                Integer changed = (Integer) flags;
                changed.getClass();
                AppNavigatorKt.MainScreen(this.content, composer, rw1.F(7));
                return vb4.a;
            }
            default: {
                qd1 composer = (qd1) receiver;
                Integer changed = (Integer) flags;
                changed.getClass();
                ContentHostKt.ContentHost(this.content, composer, rw1.F(55));
                return vb4.a;
            }
        }
    }

    /**
     * The int argument is ignored; only the byte sets kind.
     */
    public ContentLambda(pc0 content, int i, byte b) {
        this.kind = b;
        this.content = content;
    }
}
