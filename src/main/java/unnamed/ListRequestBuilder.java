package unnamed;

import youtube.api.v3.StreamList$LiveChatMessageListRequest;

public final class ListRequestBuilder extends MessageBuilder<StreamList$LiveChatMessageListRequest, ListRequestBuilder> implements ProtoMessage {
    public ListRequestBuilder(StreamList$LiveChatMessageListRequest defaultInstance) {
        super(defaultInstance);
    }

    public ListRequestBuilder setLiveChatId(String value) {
        copyOnWrite();
        StreamList$LiveChatMessageListRequest.setLiveChatIdOn(instance, value);
        return this;
    }

    public ListRequestBuilder addPart(String value) {
        copyOnWrite();
        StreamList$LiveChatMessageListRequest.addPartTo(instance, value);
        return this;
    }

    public ListRequestBuilder setPageToken(String value) {
        copyOnWrite();
        StreamList$LiveChatMessageListRequest.setPageTokenOn(instance, value);
        return this;
    }
}
