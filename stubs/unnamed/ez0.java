// Stand-in for Compose's CompositionLocal under its obfuscated name; holds a real androidx ProvidableCompositionLocal.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public class ez0 {
    public final ProvidableCompositionLocal local;

    public ez0(Function0 defaultValue) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public final ProvidedValue provides(Object value) {
        return local.provides(value);
    }
}
