// Opens protected parts of protobuf-javalite's GeneratedMessageLite (DefaultInstanceBasedParser, addAll) to stand-ins and ProtobufHolder.
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public abstract class LiteAccess extends GeneratedMessageLite {
    public static class DefaultInstanceBasedParser extends GeneratedMessageLite.DefaultInstanceBasedParser {
        public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }

    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        AbstractMessageLite.addAll(values, list);
    }
}
