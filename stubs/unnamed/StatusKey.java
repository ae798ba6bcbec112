// Stand-in for io.grpc.Metadata.Key under a renamed name: holds the real key.
package unnamed;

import io.grpc.Metadata;

public final class StatusKey {
    public final Metadata.Key<?> key;

    public StatusKey(Metadata.Key<?> key) {
        this.key = key;
    }
}
