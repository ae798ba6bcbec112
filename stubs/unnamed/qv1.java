// Stand-in for an obfuscated holder: a Compose's LazyColumn (every item composed, in a scrolling column), m MaterialTheme.colorScheme.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class qv1 {
    public static void a(int changed, int defaults, Object state, Object horizontalAlignment, Object verticalArrangement, Object flingBehavior,
            Function1 content, qd1 composer, Object contentPaddingOrKey, ChatRenderer modifier, Object contentPadding, boolean reverseLayout) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        dy1.layout(composer, (modifier != null ? (lf2) modifier : if2.b).c(new n61(n61.SCROLL, state, true)), ra0.a, () -> scope.compose(composer));
    }

    public static ia0 m(qd1 composer) {
        return (ia0) composer.j(ka0.a);
    }
}
