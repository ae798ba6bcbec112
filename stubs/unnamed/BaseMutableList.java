// Stand-in for protobuf-javalite AbstractProtobufList (package-private in the library) under a renamed name.
package unnamed;

import java.util.AbstractList;

public abstract class BaseMutableList extends AbstractList {
    public boolean isMutable;

    public BaseMutableList(boolean mutable) {
        isMutable = mutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
