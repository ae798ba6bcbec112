package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ListHelpers;
import unnamed.ListResponseBuilder;
import unnamed.MessageBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ProtobufHolder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.FrameMarker;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ProtoMessage;

public final class StreamList$LiveChatMessageListResponse extends GeneratedMessageLite implements ProtoMessage {
    public static final int ACTIVE_POLL_ITEM_FIELD_NUMBER = 1008;
    public static final int ETAG_FIELD_NUMBER = 201;
    public static final int ITEMS_FIELD_NUMBER = 1007;
    public static final int KIND_FIELD_NUMBER = 200;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 100602;
    public static final int OFFLINE_AT_FIELD_NUMBER = 2;
    public static final int PAGE_INFO_FIELD_NUMBER = 1004;
    private static volatile Parser PARSER;
    private static final StreamList$LiveChatMessageListResponse DEFAULT_INSTANCE;
    private StreamList$LiveChatMessage activePollItem_;
    private int bitField0_;
    private String etag_;
    private ProtobufList items_;
    private String kind_;
    private String nextPageToken_;
    private String offlineAt_;
    private StreamList$PageInfo pageInfo_;

    private StreamList$LiveChatMessageListResponse() {
        this.kind_ = "";
        this.etag_ = "";
        this.offlineAt_ = "";
        this.items_ = GeneratedMessageLite.emptyProtobufList();
        this.nextPageToken_ = "";
    }

    private void addAllItems(Iterable<? extends StreamList$LiveChatMessage> iterable) {
        ensureItemsIsMutable();
        ListHelpers.addAll(iterable, this.items_);
    }

    private void addItems(StreamList$LiveChatMessage message) {
        message.getClass();
        ensureItemsIsMutable();
        this.items_.add(message);
    }

    public static void addItemsTo(StreamList$LiveChatMessageListResponse response, StreamList$LiveChatMessage message) {
        response.addItems(message);
    }

    private void addItems(int i, StreamList$LiveChatMessage message) {
        message.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, message);
    }

    private void clearActivePollItem() {
        this.activePollItem_ = null;
        this.bitField0_ &= -33;
    }

    private void clearEtag() {
        this.bitField0_ &= -3;
        this.etag_ = getDefaultInstance().getEtag();
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearKind() {
        this.bitField0_ &= -2;
        this.kind_ = getDefaultInstance().getKind();
    }

    private void clearNextPageToken() {
        this.bitField0_ &= -17;
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void clearOfflineAt() {
        this.bitField0_ &= -5;
        this.offlineAt_ = getDefaultInstance().getOfflineAt();
    }

    private void clearPageInfo() {
        this.pageInfo_ = null;
        this.bitField0_ &= -9;
    }

    private void ensureItemsIsMutable() {
        ProtobufList protobufList = this.items_;
        if (!protobufList.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static StreamList$LiveChatMessageListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeActivePollItem(StreamList$LiveChatMessage message) {
        message.getClass();
        StreamList$LiveChatMessage current = this.activePollItem_;
        if (current != null && current != StreamList$LiveChatMessage.getDefaultInstance()) {
            MessageBuilder builder = StreamList$LiveChatMessage.newBuilder(this.activePollItem_);
            builder.mergeFrom(message);
            this.activePollItem_ = (StreamList$LiveChatMessage) builder.build();
        } else {
            this.activePollItem_ = message;
        }
        this.bitField0_ |= 32;
    }

    private void mergePageInfo(StreamList$PageInfo pageInfo) {
        pageInfo.getClass();
        StreamList$PageInfo current = this.pageInfo_;
        if (current != null && current != StreamList$PageInfo.getDefaultInstance()) {
            MessageBuilder builder = StreamList$PageInfo.newBuilder(this.pageInfo_);
            builder.mergeFrom(pageInfo);
            this.pageInfo_ = (StreamList$PageInfo) builder.build();
        } else {
            this.pageInfo_ = pageInfo;
        }
        this.bitField0_ |= 8;
    }

    public static ListResponseBuilder newBuilder() {
        return (ListResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListResponseBuilder newBuilder(StreamList$LiveChatMessageListResponse prototype) {
        return (ListResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreamList$LiveChatMessageListResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setActivePollItem(StreamList$LiveChatMessage message) {
        message.getClass();
        this.activePollItem_ = message;
        this.bitField0_ |= 32;
    }

    private void setEtag(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.etag_ = str;
    }

    private void setEtagBytes(ByteString byteString) {
        this.etag_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setItems(int i, StreamList$LiveChatMessage message) {
        message.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, message);
    }

    private void setKind(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.kind_ = str;
    }

    private void setKindBytes(ByteString byteString) {
        this.kind_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setNextPageToken(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.nextPageToken_ = str;
    }

    private void setNextPageTokenBytes(ByteString byteString) {
        this.nextPageToken_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setOfflineAt(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.offlineAt_ = str;
    }

    private void setOfflineAtBytes(ByteString byteString) {
        this.offlineAt_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setPageInfo(StreamList$PageInfo pageInfo) {
        pageInfo.getClass();
        this.pageInfo_ = pageInfo;
        this.bitField0_ |= 8;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches the generated-message operations by their ordinal.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\ue8fa\f\u0007\u0000\u0001\u0000\u0002\u1008\u0002\u00c8\u1008\u0000\u00c9\u1008\u0001\u03ec\u1009\u0003\u03ef\u001b\u03f0\u1009\u0005\ue8fa\f\u1008\u0004", new Object[]{"bitField0_", "offlineAt_", "kind_", "etag_", "pageInfo_", "items_", StreamList$LiveChatMessage.class, "activePollItem_", "nextPageToken_"});
            }
            case 3: {
                return new StreamList$LiveChatMessageListResponse();
            }
            case 4: {
                return new ListResponseBuilder(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE);
            }
            case 5: {
                return StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = StreamList$LiveChatMessageListResponse.PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatMessageListResponse.class) {
                        parser = StreamList$LiveChatMessageListResponse.PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE);
                            StreamList$LiveChatMessageListResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public StreamList$LiveChatMessage getActivePollItem() {
        StreamList$LiveChatMessage message = this.activePollItem_;
        if (message == null) {
            message = StreamList$LiveChatMessage.getDefaultInstance();
        }
        return message;
    }

    public String getEtag() {
        return this.etag_;
    }

    public ByteString getEtagBytes() {
        return ByteString.copyFromUtf8(this.etag_);
    }

    public StreamList$LiveChatMessage getItems(int i) {
        return (StreamList$LiveChatMessage) this.items_.get(i);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<StreamList$LiveChatMessage> getItemsList() {
        return this.items_;
    }

    public FrameMarker getItemsOrBuilder(int i) {
        return (FrameMarker) this.items_.get(i);
    }

    public List<? extends FrameMarker> getItemsOrBuilderList() {
        return this.items_;
    }

    public String getKind() {
        return this.kind_;
    }

    public ByteString getKindBytes() {
        return ByteString.copyFromUtf8(this.kind_);
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    public String getOfflineAt() {
        return this.offlineAt_;
    }

    public ByteString getOfflineAtBytes() {
        return ByteString.copyFromUtf8(this.offlineAt_);
    }

    public StreamList$PageInfo getPageInfo() {
        StreamList$PageInfo pageInfo = this.pageInfo_;
        if (pageInfo == null) {
            pageInfo = StreamList$PageInfo.getDefaultInstance();
        }
        return pageInfo;
    }

    public boolean hasActivePollItem() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasEtag() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasKind() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasNextPageToken() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasOfflineAt() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPageInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    static {
        DEFAULT_INSTANCE = new StreamList$LiveChatMessageListResponse();
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMessageListResponse.class, DEFAULT_INSTANCE);
    }

    public static StreamList$LiveChatMessageListResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatMessageListResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StreamList$LiveChatMessageListResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
