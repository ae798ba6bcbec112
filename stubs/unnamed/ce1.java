// Stand-in for protobuf-javalite GeneratedMessageLite.Builder under its obfuscated name: g = mergeFrom, b = buildPartial.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface ce1 {
    default ce1 g(GeneratedMessageLite message) {
        return (ce1) ((GeneratedMessageLite.Builder) this).mergeFrom(message);
    }

    default GeneratedMessageLite b() {
        return (GeneratedMessageLite) ((GeneratedMessageLite.Builder) this).buildPartial();
    }
}
