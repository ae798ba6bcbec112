package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MemberMilestoneChatDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public MemberMilestoneChatDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
