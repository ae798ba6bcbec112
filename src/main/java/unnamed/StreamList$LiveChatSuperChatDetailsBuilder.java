package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StreamList$LiveChatSuperChatDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public StreamList$LiveChatSuperChatDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
