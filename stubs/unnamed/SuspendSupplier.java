// Stand-in: a suspending supplier (suspend () -> T, get = invoke with the caller's continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSupplier {
    Object get(Continuation completion);
}
