package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import unnamed.DetailsType;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.MessageBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import unnamed.ProtobufHolder;

public final class StreamList$LiveChatMessageSnippet extends GeneratedMessageLite implements ProtoMessage {
    public static final int AUTHOR_CHANNEL_ID_FIELD_NUMBER = 301;
    public static final int DISPLAY_MESSAGE_FIELD_NUMBER = 16;
    public static final int GIFT_DETAILS_FIELD_NUMBER = 34;
    public static final int GIFT_MEMBERSHIP_RECEIVED_DETAILS_FIELD_NUMBER = 32;
    public static final int HAS_DISPLAY_CONTENT_FIELD_NUMBER = 17;
    public static final int LIVE_CHAT_ID_FIELD_NUMBER = 201;
    public static final int MEMBERSHIP_GIFTING_DETAILS_FIELD_NUMBER = 31;
    public static final int MEMBER_MILESTONE_CHAT_DETAILS_FIELD_NUMBER = 30;
    public static final int NEW_SPONSOR_DETAILS_FIELD_NUMBER = 29;
    private static volatile Parser PARSER;
    public static final int POLL_DETAILS_FIELD_NUMBER = 33;
    public static final int PUBLISHED_AT_FIELD_NUMBER = 4;
    public static final int SUPER_CHAT_DETAILS_FIELD_NUMBER = 27;
    public static final int SUPER_STICKER_DETAILS_FIELD_NUMBER = 28;
    public static final int TEXT_MESSAGE_DETAILS_FIELD_NUMBER = 19;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int USER_BANNED_DETAILS_FIELD_NUMBER = 22;
    private static final StreamList$LiveChatMessageSnippet DEFAULT_INSTANCE = new StreamList$LiveChatMessageSnippet();
    private int bitField0_;
    private Object displayedContent_;
    private boolean hasDisplayContent_;
    private int type_;
    private int displayedContentCase_ = 0;
    private String liveChatId_ = "";
    private String authorChannelId_ = "";
    private String publishedAt_ = "";
    private String displayMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMessageSnippet.class, DEFAULT_INSTANCE);
    }

    private StreamList$LiveChatMessageSnippet() {
    }

    private void clearAuthorChannelId() {
        this.bitField0_ &= -5;
        this.authorChannelId_ = getDefaultInstance().getAuthorChannelId();
    }

    private void clearDisplayMessage() {
        this.bitField0_ &= -33;
        this.displayMessage_ = getDefaultInstance().getDisplayMessage();
    }

    private void clearDisplayedContent() {
        this.displayedContentCase_ = 0;
        this.displayedContent_ = null;
    }

    private void clearGiftDetails() {
        if (this.displayedContentCase_ == 34) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearGiftMembershipReceivedDetails() {
        if (this.displayedContentCase_ == 32) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearHasDisplayContent() {
        this.bitField0_ &= -17;
        this.hasDisplayContent_ = false;
    }

    private void clearLiveChatId() {
        this.bitField0_ &= -3;
        this.liveChatId_ = getDefaultInstance().getLiveChatId();
    }

    private void clearMemberMilestoneChatDetails() {
        if (this.displayedContentCase_ == 30) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearMembershipGiftingDetails() {
        if (this.displayedContentCase_ == 31) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearNewSponsorDetails() {
        if (this.displayedContentCase_ == 29) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearPollDetails() {
        if (this.displayedContentCase_ == 33) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearPublishedAt() {
        this.bitField0_ &= -9;
        this.publishedAt_ = getDefaultInstance().getPublishedAt();
    }

    private void clearSuperChatDetails() {
        if (this.displayedContentCase_ == 27) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearSuperStickerDetails() {
        if (this.displayedContentCase_ == 28) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearTextMessageDetails() {
        if (this.displayedContentCase_ == 19) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void clearUserBannedDetails() {
        if (this.displayedContentCase_ == 22) {
            this.displayedContentCase_ = 0;
            this.displayedContent_ = null;
        }
    }

    public static StreamList$LiveChatMessageSnippet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGiftDetails(StreamList$LiveChatGiftDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 34 || this.displayedContent_ == StreamList$LiveChatGiftDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatGiftDetails.newBuilder((StreamList$LiveChatGiftDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 34;
    }

    private void mergeGiftMembershipReceivedDetails(StreamList$LiveChatGiftMembershipReceivedDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 32 || this.displayedContent_ == StreamList$LiveChatGiftMembershipReceivedDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatGiftMembershipReceivedDetails.newBuilder((StreamList$LiveChatGiftMembershipReceivedDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 32;
    }

    private void mergeMemberMilestoneChatDetails(StreamList$LiveChatMemberMilestoneChatDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 30 || this.displayedContent_ == StreamList$LiveChatMemberMilestoneChatDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatMemberMilestoneChatDetails.newBuilder((StreamList$LiveChatMemberMilestoneChatDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 30;
    }

    private void mergeMembershipGiftingDetails(StreamList$LiveChatMembershipGiftingDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 31 || this.displayedContent_ == StreamList$LiveChatMembershipGiftingDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatMembershipGiftingDetails.newBuilder((StreamList$LiveChatMembershipGiftingDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 31;
    }

    private void mergeNewSponsorDetails(StreamList$LiveChatNewSponsorDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 29 || this.displayedContent_ == StreamList$LiveChatNewSponsorDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatNewSponsorDetails.newBuilder((StreamList$LiveChatNewSponsorDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 29;
    }

    private void mergePollDetails(StreamList$LiveChatPollDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 33 || this.displayedContent_ == StreamList$LiveChatPollDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatPollDetails.newBuilder((StreamList$LiveChatPollDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 33;
    }

    private void mergeSuperChatDetails(StreamList$LiveChatSuperChatDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 27 || this.displayedContent_ == StreamList$LiveChatSuperChatDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatSuperChatDetails.newBuilder((StreamList$LiveChatSuperChatDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 27;
    }

    private void mergeSuperStickerDetails(StreamList$LiveChatSuperStickerDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 28 || this.displayedContent_ == StreamList$LiveChatSuperStickerDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatSuperStickerDetails.newBuilder((StreamList$LiveChatSuperStickerDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 28;
    }

    private void mergeTextMessageDetails(StreamList$LiveChatTextMessageDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 19 || this.displayedContent_ == StreamList$LiveChatTextMessageDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatTextMessageDetails.newBuilder((StreamList$LiveChatTextMessageDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 19;
    }

    private void mergeUserBannedDetails(StreamList$LiveChatUserBannedMessageDetails details) {
        details.getClass();
        if (this.displayedContentCase_ != 22 || this.displayedContent_ == StreamList$LiveChatUserBannedMessageDetails.getDefaultInstance()) {
            this.displayedContent_ = details;
        } else {
            MessageBuilder builder = StreamList$LiveChatUserBannedMessageDetails.newBuilder((StreamList$LiveChatUserBannedMessageDetails) this.displayedContent_);
            builder.mergeFrom(details);
            this.displayedContent_ = builder.build();
        }
        this.displayedContentCase_ = 22;
    }

    public static SnippetMessageWrapper newBuilder() {
        return (SnippetMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamList$LiveChatMessageSnippet parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setAuthorChannelIdOn(StreamList$LiveChatMessageSnippet snippet, String value) {
        snippet.setAuthorChannelId(value);
    }

    public static void setDisplayMessageOn(StreamList$LiveChatMessageSnippet snippet, String value) {
        snippet.setDisplayMessage(value);
    }

    public static void setTypeOn(StreamList$LiveChatMessageSnippet snippet, EventType value) {
        snippet.setType(value);
    }

    private void setAuthorChannelId(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.authorChannelId_ = str;
    }

    private void setAuthorChannelIdBytes(ByteString byteString) {
        this.authorChannelId_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setDisplayMessage(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.displayMessage_ = str;
    }

    private void setDisplayMessageBytes(ByteString byteString) {
        this.displayMessage_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setGiftDetails(StreamList$LiveChatGiftDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 34;
    }

    private void setGiftMembershipReceivedDetails(StreamList$LiveChatGiftMembershipReceivedDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 32;
    }

    private void setHasDisplayContent(boolean value) {
        this.bitField0_ |= 16;
        this.hasDisplayContent_ = value;
    }

    private void setLiveChatId(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.liveChatId_ = str;
    }

    private void setLiveChatIdBytes(ByteString byteString) {
        this.liveChatId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setMemberMilestoneChatDetails(StreamList$LiveChatMemberMilestoneChatDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 30;
    }

    private void setMembershipGiftingDetails(StreamList$LiveChatMembershipGiftingDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 31;
    }

    private void setNewSponsorDetails(StreamList$LiveChatNewSponsorDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 29;
    }

    private void setPollDetails(StreamList$LiveChatPollDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 33;
    }

    private void setPublishedAt(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.publishedAt_ = str;
    }

    private void setPublishedAtBytes(ByteString byteString) {
        this.publishedAt_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setSuperChatDetails(StreamList$LiveChatSuperChatDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 27;
    }

    private void setSuperStickerDetails(StreamList$LiveChatSuperStickerDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 28;
    }

    private void setTextMessageDetails(StreamList$LiveChatTextMessageDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 19;
    }

    private void setType(EventType eventType) {
        this.type_ = eventType.number;
        this.bitField0_ |= 1;
    }

    private void setUserBannedDetails(StreamList$LiveChatUserBannedMessageDetails details) {
        details.getClass();
        this.displayedContent_ = details;
        this.displayedContentCase_ = 22;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke method = methodToInvoke;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0001\u0001\u0001\u012d\u0010\u0000\u0000\u0000\u0001\u180c\u0000\u0004\u1008\u0003\u0010\u1008\u0005\u0011\u1007\u0004\u0013<\u0000\u0016<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000\u00c9\u1008\u0001\u012d\u1008\u0002", new Object[]{"displayedContent_", "displayedContentCase_", "bitField0_", "type_", EventTypeVerifier.instance, "publishedAt_", "displayMessage_", "hasDisplayContent_", StreamList$LiveChatTextMessageDetails.class, StreamList$LiveChatUserBannedMessageDetails.class, StreamList$LiveChatSuperChatDetails.class, StreamList$LiveChatSuperStickerDetails.class, StreamList$LiveChatNewSponsorDetails.class, StreamList$LiveChatMemberMilestoneChatDetails.class, StreamList$LiveChatMembershipGiftingDetails.class, StreamList$LiveChatGiftMembershipReceivedDetails.class, StreamList$LiveChatPollDetails.class, StreamList$LiveChatGiftDetails.class, "liveChatId_", "authorChannelId_"});
            case 3:
                return new StreamList$LiveChatMessageSnippet();
            case 4:
                return new SnippetMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatMessageSnippet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public String getAuthorChannelId() {
        return this.authorChannelId_;
    }

    public ByteString getAuthorChannelIdBytes() {
        return ByteString.copyFromUtf8(this.authorChannelId_);
    }

    public String getDisplayMessage() {
        return this.displayMessage_;
    }

    public ByteString getDisplayMessageBytes() {
        return ByteString.copyFromUtf8(this.displayMessage_);
    }

    public DetailsType getDisplayedContentCase() {
        switch (this.displayedContentCase_) {
            case 0:
                return DetailsType.DISPLAYEDCONTENT_NOT_SET;
            case 19:
                return DetailsType.TEXT_MESSAGE_DETAILS;
            case 22:
                return DetailsType.USER_BANNED_DETAILS;
            case 27:
                return DetailsType.SUPER_CHAT_DETAILS;
            case 28:
                return DetailsType.SUPER_STICKER_DETAILS;
            case 29:
                return DetailsType.NEW_SPONSOR_DETAILS;
            case 30:
                return DetailsType.MEMBER_MILESTONE_CHAT_DETAILS;
            case 31:
                return DetailsType.MEMBERSHIP_GIFTING_DETAILS;
            case 32:
                return DetailsType.GIFT_MEMBERSHIP_RECEIVED_DETAILS;
            case 33:
                return DetailsType.POLL_DETAILS;
            case 34:
                return DetailsType.GIFT_DETAILS;
            default:
                return null;
        }
    }

    public StreamList$LiveChatGiftDetails getGiftDetails() {
        return this.displayedContentCase_ == 34 ? (StreamList$LiveChatGiftDetails) this.displayedContent_ : StreamList$LiveChatGiftDetails.getDefaultInstance();
    }

    public StreamList$LiveChatGiftMembershipReceivedDetails getGiftMembershipReceivedDetails() {
        return this.displayedContentCase_ == 32 ? (StreamList$LiveChatGiftMembershipReceivedDetails) this.displayedContent_ : StreamList$LiveChatGiftMembershipReceivedDetails.getDefaultInstance();
    }

    public boolean getHasDisplayContent() {
        return this.hasDisplayContent_;
    }

    public String getLiveChatId() {
        return this.liveChatId_;
    }

    public ByteString getLiveChatIdBytes() {
        return ByteString.copyFromUtf8(this.liveChatId_);
    }

    public StreamList$LiveChatMemberMilestoneChatDetails getMemberMilestoneChatDetails() {
        return this.displayedContentCase_ == 30 ? (StreamList$LiveChatMemberMilestoneChatDetails) this.displayedContent_ : StreamList$LiveChatMemberMilestoneChatDetails.getDefaultInstance();
    }

    public StreamList$LiveChatMembershipGiftingDetails getMembershipGiftingDetails() {
        return this.displayedContentCase_ == 31 ? (StreamList$LiveChatMembershipGiftingDetails) this.displayedContent_ : StreamList$LiveChatMembershipGiftingDetails.getDefaultInstance();
    }

    public StreamList$LiveChatNewSponsorDetails getNewSponsorDetails() {
        return this.displayedContentCase_ == 29 ? (StreamList$LiveChatNewSponsorDetails) this.displayedContent_ : StreamList$LiveChatNewSponsorDetails.getDefaultInstance();
    }

    public StreamList$LiveChatPollDetails getPollDetails() {
        return this.displayedContentCase_ == 33 ? (StreamList$LiveChatPollDetails) this.displayedContent_ : StreamList$LiveChatPollDetails.getDefaultInstance();
    }

    public String getPublishedAt() {
        return this.publishedAt_;
    }

    public ByteString getPublishedAtBytes() {
        return ByteString.copyFromUtf8(this.publishedAt_);
    }

    public StreamList$LiveChatSuperChatDetails getSuperChatDetails() {
        return this.displayedContentCase_ == 27 ? (StreamList$LiveChatSuperChatDetails) this.displayedContent_ : StreamList$LiveChatSuperChatDetails.getDefaultInstance();
    }

    public StreamList$LiveChatSuperStickerDetails getSuperStickerDetails() {
        return this.displayedContentCase_ == 28 ? (StreamList$LiveChatSuperStickerDetails) this.displayedContent_ : StreamList$LiveChatSuperStickerDetails.getDefaultInstance();
    }

    public StreamList$LiveChatTextMessageDetails getTextMessageDetails() {
        return this.displayedContentCase_ == 19 ? (StreamList$LiveChatTextMessageDetails) this.displayedContent_ : StreamList$LiveChatTextMessageDetails.getDefaultInstance();
    }

    public EventType getType() {
        EventType forNumber = EventType.forNumber(this.type_);
        return forNumber == null ? EventType.INVALID_TYPE : forNumber;
    }

    public StreamList$LiveChatUserBannedMessageDetails getUserBannedDetails() {
        return this.displayedContentCase_ == 22 ? (StreamList$LiveChatUserBannedMessageDetails) this.displayedContent_ : StreamList$LiveChatUserBannedMessageDetails.getDefaultInstance();
    }

    public boolean hasAuthorChannelId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDisplayMessage() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasGiftDetails() {
        return this.displayedContentCase_ == 34;
    }

    public boolean hasGiftMembershipReceivedDetails() {
        return this.displayedContentCase_ == 32;
    }

    public boolean hasHasDisplayContent() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasLiveChatId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMemberMilestoneChatDetails() {
        return this.displayedContentCase_ == 30;
    }

    public boolean hasMembershipGiftingDetails() {
        return this.displayedContentCase_ == 31;
    }

    public boolean hasNewSponsorDetails() {
        return this.displayedContentCase_ == 29;
    }

    public boolean hasPollDetails() {
        return this.displayedContentCase_ == 33;
    }

    public boolean hasPublishedAt() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSuperChatDetails() {
        return this.displayedContentCase_ == 27;
    }

    public boolean hasSuperStickerDetails() {
        return this.displayedContentCase_ == 28;
    }

    public boolean hasTextMessageDetails() {
        return this.displayedContentCase_ == 19;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUserBannedDetails() {
        return this.displayedContentCase_ == 22;
    }

    public static SnippetMessageWrapper newBuilder(StreamList$LiveChatMessageSnippet snippet) {
        return (SnippetMessageWrapper) DEFAULT_INSTANCE.createBuilder(snippet);
    }

    public static StreamList$LiveChatMessageSnippet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatMessageSnippet parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class TypeWrapper extends GeneratedMessageLite implements ProtoMessage {
        private static volatile Parser PARSER;
        private static final TypeWrapper DEFAULT_INSTANCE = new TypeWrapper();

        static {
            GeneratedMessageLite.registerDefaultInstance(TypeWrapper.class, DEFAULT_INSTANCE);
        }

        private TypeWrapper() {
        }

        public static TypeWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StickerMessageWrapper newBuilder() {
            return (StickerMessageWrapper) DEFAULT_INSTANCE.createBuilder();
        }

        public static TypeWrapper parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TypeWrapper parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            MethodToInvoke method = methodToInvoke;
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case 3:
                    return new TypeWrapper();
                case 4:
                    return new StickerMessageWrapper(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TypeWrapper.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtobufHolder(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }

        public static StickerMessageWrapper newBuilder(TypeWrapper typeWrapper) {
            return (StickerMessageWrapper) DEFAULT_INSTANCE.createBuilder(typeWrapper);
        }

        public static TypeWrapper parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TypeWrapper parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TypeWrapper parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TypeWrapper parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TypeWrapper parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TypeWrapper parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static TypeWrapper parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TypeWrapper parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TypeWrapper parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TypeWrapper parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }
}
