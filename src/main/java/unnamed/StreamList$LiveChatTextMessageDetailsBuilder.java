package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StreamList$LiveChatTextMessageDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public StreamList$LiveChatTextMessageDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
