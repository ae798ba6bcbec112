package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtobufHolder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import unnamed.LiveChatGiftMembershipReceivedDetailsBuilder;

public final class StreamList$LiveChatGiftMembershipReceivedDetails extends GeneratedMessageLite implements ProtoMessage {
    public static final int ASSOCIATED_MEMBERSHIP_GIFTING_MESSAGE_ID_FIELD_NUMBER = 3;
    public static final int GIFTER_CHANNEL_ID_FIELD_NUMBER = 2;
    private static final StreamList$LiveChatGiftMembershipReceivedDetails DEFAULT_INSTANCE;
    public static final int MEMBER_LEVEL_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String memberLevelName_ = "";
    private String gifterChannelId_ = "";
    private String associatedMembershipGiftingMessageId_ = "";

    private StreamList$LiveChatGiftMembershipReceivedDetails() {
    }

    static {
        StreamList$LiveChatGiftMembershipReceivedDetails instance = new StreamList$LiveChatGiftMembershipReceivedDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatGiftMembershipReceivedDetails.class, instance);
    }

    public boolean hasMemberLevelName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getMemberLevelName() {
        return this.memberLevelName_;
    }

    private void setMemberLevelName(String memberLevelName) {
        memberLevelName.getClass();
        this.bitField0_ |= 1;
        this.memberLevelName_ = memberLevelName;
    }

    private void clearMemberLevelName() {
        this.bitField0_ &= -2;
        this.memberLevelName_ = getDefaultInstance().getMemberLevelName();
    }

    private void setMemberLevelNameBytes(ByteString byteString) {
        this.memberLevelName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public ByteString getMemberLevelNameBytes() {
        return ByteString.copyFromUtf8(this.memberLevelName_);
    }

    public boolean hasGifterChannelId() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getGifterChannelId() {
        return this.gifterChannelId_;
    }

    private void setGifterChannelId(String gifterChannelId) {
        gifterChannelId.getClass();
        this.bitField0_ |= 2;
        this.gifterChannelId_ = gifterChannelId;
    }

    private void clearGifterChannelId() {
        this.bitField0_ &= -3;
        this.gifterChannelId_ = getDefaultInstance().getGifterChannelId();
    }

    private void setGifterChannelIdBytes(ByteString byteString) {
        this.gifterChannelId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public ByteString getGifterChannelIdBytes() {
        return ByteString.copyFromUtf8(this.gifterChannelId_);
    }

    public boolean hasAssociatedMembershipGiftingMessageId() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getAssociatedMembershipGiftingMessageId() {
        return this.associatedMembershipGiftingMessageId_;
    }

    private void setAssociatedMembershipGiftingMessageId(String associatedMembershipGiftingMessageId) {
        associatedMembershipGiftingMessageId.getClass();
        this.bitField0_ |= 4;
        this.associatedMembershipGiftingMessageId_ = associatedMembershipGiftingMessageId;
    }

    private void clearAssociatedMembershipGiftingMessageId() {
        this.bitField0_ &= -5;
        this.associatedMembershipGiftingMessageId_ = getDefaultInstance().getAssociatedMembershipGiftingMessageId();
    }

    private void setAssociatedMembershipGiftingMessageIdBytes(ByteString byteString) {
        this.associatedMembershipGiftingMessageId_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public ByteString getAssociatedMembershipGiftingMessageIdBytes() {
        return ByteString.copyFromUtf8(this.associatedMembershipGiftingMessageId_);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static LiveChatGiftMembershipReceivedDetailsBuilder newBuilder() {
        return (LiveChatGiftMembershipReceivedDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveChatGiftMembershipReceivedDetailsBuilder newBuilder(StreamList$LiveChatGiftMembershipReceivedDetails details) {
        return (LiveChatGiftMembershipReceivedDetailsBuilder) DEFAULT_INSTANCE.createBuilder(details);
    }

    public static StreamList$LiveChatGiftMembershipReceivedDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        // Dispatches on the operation's ordinal; any ordinal not listed here throws.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new StreamList$LiveChatGiftMembershipReceivedDetails();
            case 4:
                return new LiveChatGiftMembershipReceivedDetailsBuilder(DEFAULT_INSTANCE);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "memberLevelName_", "gifterChannelId_", "associatedMembershipGiftingMessageId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatGiftMembershipReceivedDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
