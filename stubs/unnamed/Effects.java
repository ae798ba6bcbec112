// Stand-in for Compose's effects (SideEffect, LaunchedEffect, DisposableEffect, CompositionLocalProvider) under the holder some files use.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /** The rounded shape of a badge chip (shapes are not drawn here). */
    public static final Object RoundedShape = "RoundedCornerShape(50)";

    public static void sideEffect(Function0 effect, qd1 composer) {
        EffectsKt.SideEffect(effect, composer.c, 0);
    }

    public static void launchedEffect(Function2 block, qd1 composer, Object key) {
        p30.k(block, composer, key);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, qd1 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.c, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, qd1 composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer.c, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, qd1 composer) {
        p30.e(key, effect, composer);
    }

    public static void provide(ProvidedValue value, Function2 content, qd1 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) (c, ch) -> content.invoke(qd1.of((androidx.compose.runtime.Composer) c), ch),
                composer.c, 0);
    }
}
