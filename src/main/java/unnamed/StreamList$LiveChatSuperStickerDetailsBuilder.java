package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StreamList$LiveChatSuperStickerDetailsBuilder extends MessageBuilder implements ProtoMessage {
    public StreamList$LiveChatSuperStickerDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
