package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PageInfoBuilder extends MessageBuilder implements ProtoMessage {
    public PageInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
