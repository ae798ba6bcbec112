package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtobufHolder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import unnamed.ProtoMessageB;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

public final class StreamList$LiveChatNewSponsorDetails extends GeneratedMessageLite implements ProtoMessage {
    public static final int IS_UPGRADE_FIELD_NUMBER = 2;
    public static final int MEMBER_LEVEL_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final StreamList$LiveChatNewSponsorDetails DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean isUpgrade_;
    private String memberLevelName_;

    private StreamList$LiveChatNewSponsorDetails() {
        this.memberLevelName_ = "";
    }

    private void clearIsUpgrade() {
        this.bitField0_ &= -3;
        this.isUpgrade_ = false;
    }

    private void clearMemberLevelName() {
        this.bitField0_ &= -2;
        this.memberLevelName_ = getDefaultInstance().getMemberLevelName();
    }

    public static StreamList$LiveChatNewSponsorDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageB newBuilder() {
        return (ProtoMessageB) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessageB newBuilder(StreamList$LiveChatNewSponsorDetails prototype) {
        return (ProtoMessageB) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreamList$LiveChatNewSponsorDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsUpgrade(boolean value) {
        this.bitField0_ |= 2;
        this.isUpgrade_ = value;
    }

    private void setMemberLevelName(String string) {
        string.getClass();
        this.bitField0_ |= 1;
        this.memberLevelName_ = string;
    }

    private void setMemberLevelNameBytes(ByteString byteString) {
        this.memberLevelName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches the generated-message operations by their ordinal.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "memberLevelName_", "isUpgrade_"});
            }
            case 3: {
                return new StreamList$LiveChatNewSponsorDetails();
            }
            case 4: {
                return new ProtoMessageB(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE);
            }
            case 5: {
                return StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = StreamList$LiveChatNewSponsorDetails.PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatNewSponsorDetails.class) {
                        parser = StreamList$LiveChatNewSponsorDetails.PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE);
                            StreamList$LiveChatNewSponsorDetails.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public boolean getIsUpgrade() {
        return this.isUpgrade_;
    }

    public String getMemberLevelName() {
        return this.memberLevelName_;
    }

    public ByteString getMemberLevelNameBytes() {
        return ByteString.copyFromUtf8(this.memberLevelName_);
    }

    public boolean hasIsUpgrade() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMemberLevelName() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        DEFAULT_INSTANCE = new StreamList$LiveChatNewSponsorDetails();
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatNewSponsorDetails.class, DEFAULT_INSTANCE);
    }

    public static StreamList$LiveChatNewSponsorDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatNewSponsorDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatNewSponsorDetails.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
