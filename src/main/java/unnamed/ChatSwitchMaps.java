package unnamed;

import youtube.api.v3.EventType;

/** The YouTube event type of a chat message by ordinal to LiveChatMapper's branch: 1 text, 2 new sponsor, 3 gifting, 4 super chat, 5 super sticker; 0 none. */
final class ChatSwitchMaps {
    static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.TEXT_MESSAGE_EVENT.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.NEW_SPONSOR_EVENT.ordinal()] = 2;
        $EnumSwitchMapping$0[EventType.MEMBERSHIP_GIFTING_EVENT.ordinal()] = 3;
        $EnumSwitchMapping$0[EventType.SUPER_CHAT_EVENT.ordinal()] = 4;
        $EnumSwitchMapping$0[EventType.SUPER_STICKER_EVENT.ordinal()] = 5;
    }
}
