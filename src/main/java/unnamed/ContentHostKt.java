package unnamed;

/**
 * ContentHost(content): composes its content.
 */
public final class ContentHostKt {
    public static final void ContentHost(pc0 content, qd1 composer, int changed) {
        content.g(c91.a, composer, changed);
    }
}
