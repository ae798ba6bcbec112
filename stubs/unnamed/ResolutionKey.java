// Stand-in for io.grpc.Attributes.Key under a renamed name: holds the real key made from the name.
package unnamed;

import io.grpc.Attributes;

public final class ResolutionKey {
    public final Attributes.Key<Object> key;

    public ResolutionKey(String name, byte kind) {
        this.key = Attributes.Key.create(name);
    }
}
