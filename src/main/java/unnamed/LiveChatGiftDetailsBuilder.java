package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiveChatGiftDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public LiveChatGiftDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
