package unnamed;

/**
 * SearchScreen(content): composes its content.
 */
public final class SearchScreenKt {
    public static final void SearchScreen(pc0 content, qd1 composer, int changed) {
        content.g(c91.a, composer, changed);
    }
}
