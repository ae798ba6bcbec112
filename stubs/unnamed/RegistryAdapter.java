// Stand-in for the lambda Coil's ComponentRegistry.Builder stores for a decoder factory: { listOf(factory) }.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class RegistryAdapter implements Function0<List<Object>> {
    public final Object factory;

    public RegistryAdapter(Object factory, byte kind) {
        this.factory = factory;
    }

    @Override
    public List<Object> invoke() {
        return Collections.singletonList(factory);
    }
}
