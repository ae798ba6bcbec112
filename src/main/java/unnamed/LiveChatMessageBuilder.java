package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import youtube.api.v3.StreamList$LiveChatMessage;
import youtube.api.v3.StreamList$LiveChatMessageSnippet;

public final class LiveChatMessageBuilder extends MessageBuilder implements FrameMarker {
    public LiveChatMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public LiveChatMessageBuilder setSnippet(StreamList$LiveChatMessageSnippet value) {
        copyOnWrite();
        StreamList$LiveChatMessage.setSnippetOn((StreamList$LiveChatMessage) instance, value);
        return this;
    }
}
