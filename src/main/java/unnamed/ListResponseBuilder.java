package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import youtube.api.v3.StreamList$LiveChatMessage;
import youtube.api.v3.StreamList$LiveChatMessageListResponse;

public final class ListResponseBuilder extends MessageBuilder implements ProtoMessage {
    public ListResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ListResponseBuilder addItems(StreamList$LiveChatMessage value) {
        copyOnWrite();
        StreamList$LiveChatMessageListResponse.addItemsTo((StreamList$LiveChatMessageListResponse) instance, value);
        return this;
    }
}
