// Stand-in for kotlin's SynchronizedLazyImpl (lazy { }) under its renamed name.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazySupplier implements Lazy {
    private final Lazy lazy;

    public LazySupplier(Function0 initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public Object getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
