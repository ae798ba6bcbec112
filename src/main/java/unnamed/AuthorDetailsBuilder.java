package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class AuthorDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public AuthorDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
