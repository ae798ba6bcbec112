// Stand-in for an obfuscated holder of Compose calls: k LaunchedEffect, e DisposableEffect, w the remembered coroutine scope, i FlowRow.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class p30 {
    public static void k(Function2 block, qd1 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.c, 0);
    }

    public static void e(Object key, Function1 effect, qd1 composer) {
        EffectsKt.DisposableEffect(key, effect, composer.c, 0);
    }

    /** An unreached composable drawing with two strokes (not rebuilt: it emits nothing). */
    public static void b(boolean flag, f64 a, ChatRenderer modifier, o60 b, cv3 stroke, cv3 stroke2, qd1 composer, int changed) {
    }

    /** Compose's FlowRow, shown as a row. */
    public static void i(ChatRenderer modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment, int maxItemsInEachRow, int maxLines,
            kotlin.jvm.functions.Function3 content, qd1 composer, int changed, int defaults) {
        dy1.layout(composer, modifier, he3.a, () -> content.invoke(c91.a, composer, 0));
    }

    /** Compose's tween(durationMillis, easing). */
    public static s94 W(int durationMillis, cj0 easing, int mask) {
        return new s94(durationMillis, (mask & 2) != 0 ? jg2.b : easing);
    }

    public static CompositionScope w(qd1 composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c));
    }

    /** A coroutine scope cancelled when the composition forgets it. */
    public static final class CompositionScope implements CoroutineScope, RememberObserver {
        final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
