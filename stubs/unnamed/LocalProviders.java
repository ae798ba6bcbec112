// Stand-in for Compose's CompositionLocalProvider under the holder CommonUtils uses.
package unnamed;

public final class LocalProviders {
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, qd1 composer, int changed) {
        Effects.provide(value, content, composer, changed);
    }
}
