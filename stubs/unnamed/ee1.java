// Stand-in for protobuf-javalite GeneratedMessageLite.DefaultInstanceBasedParser under its obfuscated name.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ee1 extends LiteAccess.DefaultInstanceBasedParser {
    public ee1(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
