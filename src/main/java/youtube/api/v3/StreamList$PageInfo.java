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
import unnamed.PageInfoBuilder;
import com.google.protobuf.ByteString;

public final class StreamList$PageInfo extends GeneratedMessageLite implements ProtoMessage {
    private static volatile Parser PARSER;
    public static final int RESULTS_PER_PAGE_FIELD_NUMBER = 2;
    public static final int TOTAL_RESULTS_FIELD_NUMBER = 1;
    private static final StreamList$PageInfo DEFAULT_INSTANCE = new StreamList$PageInfo();
    private int bitField0_;
    private int resultsPerPage_;
    private int totalResults_;

    private StreamList$PageInfo() {
    }

    private void clearResultsPerPage() {
        this.bitField0_ &= -3;
        this.resultsPerPage_ = 0;
    }

    private void clearTotalResults() {
        this.bitField0_ &= -2;
        this.totalResults_ = 0;
    }

    public static StreamList$PageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageInfoBuilder newBuilder() {
        return (PageInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamList$PageInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$PageInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResultsPerPage(int value) {
        this.bitField0_ |= 2;
        this.resultsPerPage_ = value;
    }

    private void setTotalResults(int value) {
        this.bitField0_ |= 1;
        this.totalResults_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "totalResults_", "resultsPerPage_"});
            case 3:
                return new StreamList$PageInfo();
            case 4:
                return new PageInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$PageInfo.class) {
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

    public int getResultsPerPage() {
        return this.resultsPerPage_;
    }

    public int getTotalResults() {
        return this.totalResults_;
    }

    public boolean hasResultsPerPage() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTotalResults() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PageInfoBuilder newBuilder(StreamList$PageInfo streamList$PageInfo) {
        return (PageInfoBuilder) DEFAULT_INSTANCE.createBuilder(streamList$PageInfo);
    }

    public static StreamList$PageInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$PageInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$PageInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$PageInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$PageInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StreamList$PageInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StreamList$PageInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$PageInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$PageInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$PageInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamList$PageInfo.class, DEFAULT_INSTANCE);
    }
}
