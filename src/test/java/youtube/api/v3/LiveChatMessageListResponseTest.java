package youtube.api.v3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.ListResponseBuilder;

public class LiveChatMessageListResponseTest {
    private static StreamList$LiveChatMessage textMessage(String text, String channelId) {
        SnippetMessageWrapper snippet = StreamList$LiveChatMessageSnippet.newBuilder()
                .setType(EventType.TEXT_MESSAGE_EVENT).setDisplayMessage(text).setAuthorChannelId(channelId);
        return (StreamList$LiveChatMessage) StreamList$LiveChatMessage.newBuilder()
                .setSnippet((StreamList$LiveChatMessageSnippet) snippet.build()).build();
    }

    @Test
    public void itemsAndSnippetsSurviveBytes() throws Exception {
        ListResponseBuilder builder = StreamList$LiveChatMessageListResponse.newBuilder()
                .addItems(textMessage("hello chat", "UC-first")).addItems(textMessage("second line", "UC-second"));
        byte[] bytes = ((StreamList$LiveChatMessageListResponse) builder.build()).toByteArray();

        StreamList$LiveChatMessageListResponse parsed = StreamList$LiveChatMessageListResponse.parseFrom(bytes);

        assertEquals(2, parsed.getItemsCount());
        StreamList$LiveChatMessageSnippet first = parsed.getItems(0).getSnippet();
        assertEquals(EventType.TEXT_MESSAGE_EVENT, first.getType());
        assertEquals("hello chat", first.getDisplayMessage());
        assertEquals("UC-first", first.getAuthorChannelId());
        assertEquals("second line", parsed.getItems(1).getSnippet().getDisplayMessage());
        assertEquals("UC-second", parsed.getItems(1).getSnippet().getAuthorChannelId());
    }
}
