// Stand-in for Compose's rememberLazyListState under the holder ChatUiKt uses.
package unnamed;

public final class ScrollHelperFactory {
    public static ScrollHelper rememberScrollHelper(qd1 composer) {
        return (ScrollHelper) composer.remember(false, ScrollHelper::new);
    }
}
