package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SuperChatEventSnippetBuilder extends MessageBuilder implements ProtoMessage {
    public SuperChatEventSnippetBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
