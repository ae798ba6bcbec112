package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiveChatGiftMembershipReceivedDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public LiveChatGiftMembershipReceivedDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
