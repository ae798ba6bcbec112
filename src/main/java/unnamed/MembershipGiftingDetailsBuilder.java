package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MembershipGiftingDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public MembershipGiftingDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
