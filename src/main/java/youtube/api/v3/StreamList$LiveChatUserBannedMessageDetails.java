package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.MessageBuilder;
import unnamed.ProtobufHolder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;

public final class StreamList$LiveChatUserBannedMessageDetails extends GeneratedMessageLite implements ProtoMessage {
    public static final int BANNED_USER_DETAILS_FIELD_NUMBER = 1;
    public static final int BAN_DURATION_SECONDS_FIELD_NUMBER = 4;
    public static final int BAN_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final StreamList$LiveChatUserBannedMessageDetails DEFAULT_INSTANCE;
    private long banDurationSeconds_;
    private StreamList$ChannelProfileDetails bannedUserDetails_;
    private int bitField0_;
    private int banType_ = 1;

    private StreamList$LiveChatUserBannedMessageDetails() {
    }

    private void clearBanDurationSeconds() {
        this.bitField0_ &= -5;
        this.banDurationSeconds_ = 0L;
    }

    private void clearBanType() {
        this.bitField0_ &= -3;
        this.banType_ = 1;
    }

    private void clearBannedUserDetails() {
        this.bannedUserDetails_ = null;
        this.bitField0_ &= -2;
    }

    public static StreamList$LiveChatUserBannedMessageDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBannedUserDetails(StreamList$ChannelProfileDetails other) {
        other.getClass();
        StreamList$ChannelProfileDetails streamList$ChannelProfileDetails = this.bannedUserDetails_;
        if (streamList$ChannelProfileDetails != null && streamList$ChannelProfileDetails != StreamList$ChannelProfileDetails.getDefaultInstance()) {
            MessageBuilder builder = StreamList$ChannelProfileDetails.newBuilder(this.bannedUserDetails_);
            builder.mergeFrom(other);
            this.bannedUserDetails_ = (StreamList$ChannelProfileDetails) builder.buildPartial();
        } else {
            this.bannedUserDetails_ = other;
        }
        this.bitField0_ |= 1;
    }

    public static VideoSnippet newBuilder() {
        return (VideoSnippet) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBanDurationSeconds(long value) {
        this.bitField0_ |= 4;
        this.banDurationSeconds_ = value;
    }

    private void setBanType(Persistence persistence) {
        this.banType_ = persistence.value;
        this.bitField0_ |= 2;
    }

    private void setBannedUserDetails(StreamList$ChannelProfileDetails streamList$ChannelProfileDetails) {
        streamList$ChannelProfileDetails.getClass();
        this.bannedUserDetails_ = streamList$ChannelProfileDetails;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001\u0004\u1003\u0002", new Object[]{"bitField0_", "bannedUserDetails_", "banType_", PersistenceVerifier.INSTANCE, "banDurationSeconds_"});
            case 3:
                return new StreamList$LiveChatUserBannedMessageDetails();
            case 4:
                return new VideoSnippet(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatUserBannedMessageDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public long getBanDurationSeconds() {
        return this.banDurationSeconds_;
    }

    public Persistence getBanType() {
        int banType = this.banType_;
        Persistence forNumber = banType == 1 ? Persistence.PERMANENT : banType == 2 ? Persistence.TEMPORARY : null;
        return forNumber == null ? Persistence.PERMANENT : forNumber;
    }

    public StreamList$ChannelProfileDetails getBannedUserDetails() {
        StreamList$ChannelProfileDetails streamList$ChannelProfileDetails = this.bannedUserDetails_;
        return streamList$ChannelProfileDetails == null ? StreamList$ChannelProfileDetails.getDefaultInstance() : streamList$ChannelProfileDetails;
    }

    public boolean hasBanDurationSeconds() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasBanType() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasBannedUserDetails() {
        return (this.bitField0_ & 1) != 0;
    }

    public static VideoSnippet newBuilder(StreamList$LiveChatUserBannedMessageDetails streamList$LiveChatUserBannedMessageDetails) {
        return (VideoSnippet) DEFAULT_INSTANCE.createBuilder(streamList$LiveChatUserBannedMessageDetails);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatUserBannedMessageDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class BanTypeWrapper extends GeneratedMessageLite implements ProtoMessage {
        private static volatile Parser PARSER;
        private static final BanTypeWrapper DEFAULT_INSTANCE = new BanTypeWrapper();

        static {
            GeneratedMessageLite.registerDefaultInstance(BanTypeWrapper.class, DEFAULT_INSTANCE);
        }

        private BanTypeWrapper() {
        }

        public static BanTypeWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VideoStatus newBuilder() {
            return (VideoStatus) DEFAULT_INSTANCE.createBuilder();
        }

        public static BanTypeWrapper parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BanTypeWrapper parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case 3:
                    return new BanTypeWrapper();
                case 4:
                    return new VideoStatus(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (BanTypeWrapper.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtobufHolder(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        }

        public static VideoStatus newBuilder(BanTypeWrapper banTypeWrapper) {
            return (VideoStatus) DEFAULT_INSTANCE.createBuilder(banTypeWrapper);
        }

        public static BanTypeWrapper parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BanTypeWrapper parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BanTypeWrapper parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BanTypeWrapper parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BanTypeWrapper parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BanTypeWrapper parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static BanTypeWrapper parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BanTypeWrapper parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BanTypeWrapper parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BanTypeWrapper parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    static {
        StreamList$LiveChatUserBannedMessageDetails streamList$LiveChatUserBannedMessageDetails = new StreamList$LiveChatUserBannedMessageDetails();
        DEFAULT_INSTANCE = streamList$LiveChatUserBannedMessageDetails;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatUserBannedMessageDetails.class, streamList$LiveChatUserBannedMessageDetails);
    }
}
