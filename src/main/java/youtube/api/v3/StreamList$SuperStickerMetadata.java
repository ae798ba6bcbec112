package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import unnamed.ProtobufHolder;
import unnamed.SuperStickerMetadataBuilder;

public final class StreamList$SuperStickerMetadata extends GeneratedMessageLite implements ProtoMessage {
  public static final int ALT_TEXT_FIELD_NUMBER = 2;
  private String altText_ = "";
  public static final int ALT_TEXT_LANGUAGE_FIELD_NUMBER = 3;
  private String altTextLanguage_ = "";
  public static final int STICKER_ID_FIELD_NUMBER = 1;
  private String stickerId_ = "";
  private int bitField0_;

  private StreamList$SuperStickerMetadata() {}

  private void clearAltText() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.altText_ = getDefaultInstance().getAltText();
  }

  private void clearAltTextLanguage() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.altTextLanguage_ = getDefaultInstance().getAltTextLanguage();
  }

  private void clearStickerId() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.stickerId_ = getDefaultInstance().getStickerId();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // 0: memoized initialization flag, 2: message info, 3: new instance,
    // 4: new builder, 5: default instance, 6: parser; anything else is unsupported
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new StreamList$SuperStickerMetadata();
      case 4:
        return new SuperStickerMetadataBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = {"bitField0_", "stickerId_", "altText_", "altTextLanguage_"};
      
        String info = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamList$SuperStickerMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ProtobufHolder(DEFAULT_INSTANCE);
            }
          } 
        } 
        return parser;
    } 
    throw null;
  }

  public String getAltText() {
    return this.altText_;
  }

  public ByteString getAltTextBytes() {
    return ByteString.copyFromUtf8(this.altText_);
  }

  public String getAltTextLanguage() {
    return this.altTextLanguage_;
  }

  public ByteString getAltTextLanguageBytes() {
    return ByteString.copyFromUtf8(this.altTextLanguage_);
  }

  public String getStickerId() {
    return this.stickerId_;
  }

  public ByteString getStickerIdBytes() {
    return ByteString.copyFromUtf8(this.stickerId_);
  }

  public boolean hasAltText() {
    return (this.bitField0_ & 0x2) != 0;
  }

  public boolean hasAltTextLanguage() {
    return (this.bitField0_ & 0x4) != 0;
  }

  public boolean hasStickerId() {
    return (this.bitField0_ & 0x1) != 0;
  }

  public static SuperStickerMetadataBuilder newBuilder() {
    return (SuperStickerMetadataBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static SuperStickerMetadataBuilder newBuilder(StreamList$SuperStickerMetadata metadata) {
    return (SuperStickerMetadataBuilder)DEFAULT_INSTANCE.createBuilder(metadata);
  }

  public static StreamList$SuperStickerMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StreamList$SuperStickerMetadata parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static StreamList$SuperStickerMetadata parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static StreamList$SuperStickerMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StreamList$SuperStickerMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StreamList$SuperStickerMetadata parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperStickerMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StreamList$SuperStickerMetadata parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperStickerMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StreamList$SuperStickerMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StreamList$SuperStickerMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StreamList$SuperStickerMetadata parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperStickerMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setAltText(String value) {
    value.getClass();
    this.bitField0_ |= 0x2;
    this.altText_ = value;
  }

  private void setAltTextBytes(ByteString bytes) {
    this.altText_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x2;
  }

  private void setAltTextLanguage(String value) {
    value.getClass();
    this.bitField0_ |= 0x4;
    this.altTextLanguage_ = value;
  }

  private void setAltTextLanguageBytes(ByteString bytes) {
    this.altTextLanguage_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x4;
  }

  private void setStickerId(String value) {
    value.getClass();
    this.bitField0_ |= 0x1;
    this.stickerId_ = value;
  }

  private void setStickerIdBytes(ByteString bytes) {
    this.stickerId_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x1;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private static volatile Parser PARSER;
  private static final StreamList$SuperStickerMetadata DEFAULT_INSTANCE;
  static {
    StreamList$SuperStickerMetadata superStickerMetadata = new StreamList$SuperStickerMetadata();
    DEFAULT_INSTANCE = superStickerMetadata;
    GeneratedMessageLite.registerDefaultInstance(StreamList$SuperStickerMetadata.class, superStickerMetadata);
  }
}
