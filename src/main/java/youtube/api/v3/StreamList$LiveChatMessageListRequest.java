package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ProtobufHolder;
import unnamed.ListRequestBuilder;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.ListHelpers;

public final class StreamList$LiveChatMessageListRequest extends GeneratedMessageLite<StreamList$LiveChatMessageListRequest, ListRequestBuilder> implements ProtoMessage {
    private int bitField0_;
    private String hl_;
    public static final int HL_FIELD_NUMBER = 2;
    private String liveChatId_;
    public static final int LIVE_CHAT_ID_FIELD_NUMBER = 1;
    private int maxResults_;
    public static final int MAX_RESULTS_FIELD_NUMBER = 98;
    private String pageToken_;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 99;
    private ProtobufList part_;
    public static final int PART_FIELD_NUMBER = 100;
    private int profileImageSize_;
    public static final int PROFILE_IMAGE_SIZE_FIELD_NUMBER = 3;
    private static final StreamList$LiveChatMessageListRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private void addAllPart(Iterable<String> iterable) {
        ensurePartIsMutable();
        ListHelpers.addAll(iterable, this.part_);
    }

    private void addPart(String value) {
        value.getClass();
        ensurePartIsMutable();
        this.part_.add(value);
    }

    private void addPartBytes(ByteString byteString) {
        ensurePartIsMutable();
        this.part_.add(byteString.toStringUtf8());
    }

    private void clearHl() {
        this.bitField0_ &= -3;
        this.hl_ = getDefaultInstance().getHl();
    }

    private void clearLiveChatId() {
        this.bitField0_ &= -2;
        this.liveChatId_ = getDefaultInstance().getLiveChatId();
    }

    private void clearMaxResults() {
        this.bitField0_ &= -9;
        this.maxResults_ = 0;
    }

    private void clearPageToken() {
        this.bitField0_ &= -17;
        this.pageToken_ = getDefaultInstance().getPageToken();
    }

    private void clearPart() {
        this.part_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearProfileImageSize() {
        this.bitField0_ &= -5;
        this.profileImageSize_ = 0;
    }

    private void ensurePartIsMutable() {
        ProtobufList protobufList = this.part_;
        if (!protobufList.isModifiable()) {
            this.part_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addPartTo(StreamList$LiveChatMessageListRequest streamListLiveChatMessageListRequest, String value) {
        streamListLiveChatMessageListRequest.addPart(value);
    }

    public static StreamList$LiveChatMessageListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLiveChatIdOn(StreamList$LiveChatMessageListRequest streamListLiveChatMessageListRequest, String value) {
        streamListLiveChatMessageListRequest.setLiveChatId(value);
    }

    public static void setPageTokenOn(StreamList$LiveChatMessageListRequest streamListLiveChatMessageListRequest, String value) {
        streamListLiveChatMessageListRequest.setPageToken(value);
    }

    public static ListRequestBuilder newBuilder() {
        return (ListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamList$LiveChatMessageListRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHl(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.hl_ = value;
    }

    private void setHlBytes(ByteString byteString) {
        this.hl_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setLiveChatId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.liveChatId_ = value;
    }

    private void setLiveChatIdBytes(ByteString byteString) {
        this.liveChatId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setMaxResults(int value) {
        this.bitField0_ |= 8;
        this.maxResults_ = value;
    }

    private void setPageToken(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.pageToken_ = value;
    }

    private void setPageTokenBytes(ByteString byteString) {
        this.pageToken_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setPart(int i, String value) {
        value.getClass();
        ensurePartIsMutable();
        this.part_.set(i, value);
    }

    private void setProfileImageSize(int value) {
        this.bitField0_ |= 4;
        this.profileImageSize_ = value;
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
                        "\u0001\u0006\u0000\u0001\u0001d\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002b\u100b\u0003c\u1008\u0004d\u001a",
                        new Object[]{"bitField0_", "liveChatId_", "hl_", "profileImageSize_", "maxResults_", "pageToken_", "part_"});
            case 3:
                return new StreamList$LiveChatMessageListRequest();
            case 4:
                return new ListRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatMessageListRequest.class) {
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

    public String getHl() {
        return this.hl_;
    }

    public ByteString getHlBytes() {
        return ByteString.copyFromUtf8(this.hl_);
    }

    public String getLiveChatId() {
        return this.liveChatId_;
    }

    public ByteString getLiveChatIdBytes() {
        return ByteString.copyFromUtf8(this.liveChatId_);
    }

    public int getMaxResults() {
        return this.maxResults_;
    }

    public String getPageToken() {
        return this.pageToken_;
    }

    public ByteString getPageTokenBytes() {
        return ByteString.copyFromUtf8(this.pageToken_);
    }

    public String getPart(int i) {
        return (String) this.part_.get(i);
    }

    public ByteString getPartBytes(int i) {
        return ByteString.copyFromUtf8((String) this.part_.get(i));
    }

    public int getPartCount() {
        return this.part_.size();
    }

    public List<String> getPartList() {
        return this.part_;
    }

    public int getProfileImageSize() {
        return this.profileImageSize_;
    }

    public boolean hasHl() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLiveChatId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMaxResults() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPageToken() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasProfileImageSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public static ListRequestBuilder newBuilder(StreamList$LiveChatMessageListRequest streamListLiveChatMessageListRequest) {
        return (ListRequestBuilder) DEFAULT_INSTANCE.createBuilder(streamListLiveChatMessageListRequest);
    }

    public static StreamList$LiveChatMessageListRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatMessageListRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StreamList$LiveChatMessageListRequest streamListLiveChatMessageListRequest = new StreamList$LiveChatMessageListRequest();
        DEFAULT_INSTANCE = streamListLiveChatMessageListRequest;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMessageListRequest.class, streamListLiveChatMessageListRequest);
    }

    private StreamList$LiveChatMessageListRequest() {
        this.liveChatId_ = "";
        this.hl_ = "";
        this.pageToken_ = "";
        this.part_ = GeneratedMessageLite.emptyProtobufList();
    }
}
