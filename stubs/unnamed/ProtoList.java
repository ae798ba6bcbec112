// Stand-in for protobuf-javalite Internal.ProtobufList under a renamed name: copyWithCapacity = mutableCopyWithCapacity.
package unnamed;

import java.util.List;

public interface ProtoList extends List {
    ProtoList copyWithCapacity(int capacity);
}
