package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SuperStickerMetadataBuilder extends MessageBuilder implements ProtoMessage {
    public SuperStickerMetadataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
