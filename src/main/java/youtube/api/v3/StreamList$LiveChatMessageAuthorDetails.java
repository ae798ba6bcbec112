package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AuthorDetailsBuilder;
import unnamed.ProtobufHolder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;

public final class StreamList$LiveChatMessageAuthorDetails extends GeneratedMessageLite implements ProtoMessage {
    private int bitField0_;
    private String channelId_;
    public static final int CHANNEL_ID_FIELD_NUMBER = 10101;
    private String channelUrl_;
    public static final int CHANNEL_URL_FIELD_NUMBER = 102;
    private String displayName_;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 103;
    private boolean isChatModerator_;
    public static final int IS_CHAT_MODERATOR_FIELD_NUMBER = 7;
    private boolean isChatOwner_;
    public static final int IS_CHAT_OWNER_FIELD_NUMBER = 5;
    private boolean isChatSponsor_;
    public static final int IS_CHAT_SPONSOR_FIELD_NUMBER = 6;
    private boolean isVerified_;
    public static final int IS_VERIFIED_FIELD_NUMBER = 4;
    private String profileImageUrl_;
    public static final int PROFILE_IMAGE_URL_FIELD_NUMBER = 104;
    private static final StreamList$LiveChatMessageAuthorDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private void clearChannelId() {
        this.bitField0_ &= -2;
        this.channelId_ = getDefaultInstance().getChannelId();
    }

    private void clearChannelUrl() {
        this.bitField0_ &= -3;
        this.channelUrl_ = getDefaultInstance().getChannelUrl();
    }

    private void clearDisplayName() {
        this.bitField0_ &= -5;
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    private void clearIsChatModerator() {
        this.bitField0_ &= -129;
        this.isChatModerator_ = false;
    }

    private void clearIsChatOwner() {
        this.bitField0_ &= -33;
        this.isChatOwner_ = false;
    }

    private void clearIsChatSponsor() {
        this.bitField0_ &= -65;
        this.isChatSponsor_ = false;
    }

    private void clearIsVerified() {
        this.bitField0_ &= -17;
        this.isVerified_ = false;
    }

    private void clearProfileImageUrl() {
        this.bitField0_ &= -9;
        this.profileImageUrl_ = getDefaultInstance().getProfileImageUrl();
    }

    public static StreamList$LiveChatMessageAuthorDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthorDetailsBuilder newBuilder() {
        return (AuthorDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamList$LiveChatMessageAuthorDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannelId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.channelId_ = value;
    }

    private void setChannelIdBytes(ByteString byteString) {
        this.channelId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setChannelUrl(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.channelUrl_ = value;
    }

    private void setChannelUrlBytes(ByteString byteString) {
        this.channelUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setDisplayName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.displayName_ = value;
    }

    private void setDisplayNameBytes(ByteString byteString) {
        this.displayName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setIsChatModerator(boolean value) {
        this.bitField0_ |= 128;
        this.isChatModerator_ = value;
    }

    private void setIsChatOwner(boolean value) {
        this.bitField0_ |= 32;
        this.isChatOwner_ = value;
    }

    private void setIsChatSponsor(boolean value) {
        this.bitField0_ |= 64;
        this.isChatSponsor_ = value;
    }

    private void setIsVerified(boolean value) {
        this.bitField0_ |= 16;
        this.isVerified_ = value;
    }

    private void setProfileImageUrl(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.profileImageUrl_ = value;
    }

    private void setProfileImageUrlBytes(ByteString byteString) {
        this.profileImageUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    // Dispatches the protobuf runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\b\u0000\u0001\u0004\u2775\b\u0000\u0000\u0000\u0004\u1007\u0004\u0005\u1007\u0005\u0006\u1007\u0006\u0007\u1007\u0007f\u1008\u0001g\u1008\u0002h\u1008\u0003\u2775\u1008\u0000",
                        new Object[]{
                                "bitField0_",
                                "isVerified_",
                                "isChatOwner_",
                                "isChatSponsor_",
                                "isChatModerator_",
                                "channelUrl_",
                                "displayName_",
                                "profileImageUrl_",
                                "channelId_"
                        });
            case 3:
                return new StreamList$LiveChatMessageAuthorDetails();
            case 4:
                return new AuthorDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatMessageAuthorDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtobufHolder ProtobufHolder = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = ProtobufHolder;
                            parser = ProtobufHolder;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public String getChannelId() {
        return this.channelId_;
    }

    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(this.channelId_);
    }

    public String getChannelUrl() {
        return this.channelUrl_;
    }

    public ByteString getChannelUrlBytes() {
        return ByteString.copyFromUtf8(this.channelUrl_);
    }

    public String getDisplayName() {
        return this.displayName_;
    }

    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    public boolean getIsChatModerator() {
        return this.isChatModerator_;
    }

    public boolean getIsChatOwner() {
        return this.isChatOwner_;
    }

    public boolean getIsChatSponsor() {
        return this.isChatSponsor_;
    }

    public boolean getIsVerified() {
        return this.isVerified_;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl_;
    }

    public ByteString getProfileImageUrlBytes() {
        return ByteString.copyFromUtf8(this.profileImageUrl_);
    }

    public boolean hasChannelId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasChannelUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasDisplayName() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasIsChatModerator() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasIsChatOwner() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasIsChatSponsor() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasIsVerified() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasProfileImageUrl() {
        return (this.bitField0_ & 8) != 0;
    }

    public static AuthorDetailsBuilder newBuilder(StreamList$LiveChatMessageAuthorDetails streamListLiveChatMessageAuthorDetails) {
        return (AuthorDetailsBuilder) DEFAULT_INSTANCE.createBuilder(streamListLiveChatMessageAuthorDetails);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatMessageAuthorDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StreamList$LiveChatMessageAuthorDetails streamListLiveChatMessageAuthorDetails = new StreamList$LiveChatMessageAuthorDetails();
        DEFAULT_INSTANCE = streamListLiveChatMessageAuthorDetails;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMessageAuthorDetails.class, streamListLiveChatMessageAuthorDetails);
    }

    private StreamList$LiveChatMessageAuthorDetails() {
        this.channelId_ = "";
        this.channelUrl_ = "";
        this.displayName_ = "";
        this.profileImageUrl_ = "";
    }
}
