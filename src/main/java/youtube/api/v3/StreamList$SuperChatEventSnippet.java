package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.MessageBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ProtoMessage;
import unnamed.ProtobufHolder;
import unnamed.SuperChatEventSnippetBuilder;

public final class StreamList$SuperChatEventSnippet extends GeneratedMessageLite implements ProtoMessage {
  public static final int AMOUNT_MICROS_FIELD_NUMBER = 5;
  private long amountMicros_;
  public static final int CHANNEL_ID_FIELD_NUMBER = 101;
  private String channelId_ = "";
  public static final int COMMENT_TEXT_FIELD_NUMBER = 3;
  private String commentText_ = "";
  public static final int CREATED_AT_FIELD_NUMBER = 4;
  private String createdAt_ = "";
  public static final int CURRENCY_FIELD_NUMBER = 6;
  private String currency_ = "";
  public static final int DISPLAY_STRING_FIELD_NUMBER = 7;
  private String displayString_ = "";
  public static final int IS_SUPER_STICKER_EVENT_FIELD_NUMBER = 11;
  private boolean isSuperStickerEvent_;
  public static final int MESSAGE_TYPE_FIELD_NUMBER = 8;
  private int messageType_;
  public static final int SUPER_STICKER_METADATA_FIELD_NUMBER = 12;
  private StreamList$SuperStickerMetadata superStickerMetadata_;
  public static final int SUPPORTER_DETAILS_FIELD_NUMBER = 2;
  private StreamList$ChannelProfileDetails supporterDetails_;
  private int bitField0_;

  private StreamList$SuperChatEventSnippet() {}

  private void clearAmountMicros() {
    this.bitField0_ &= 0xFFFFFFEF;
    this.amountMicros_ = 0L;
  }

  private void clearChannelId() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.channelId_ = getDefaultInstance().getChannelId();
  }

  private void clearCommentText() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.commentText_ = getDefaultInstance().getCommentText();
  }

  private void clearCreatedAt() {
    this.bitField0_ &= 0xFFFFFFF7;
    this.createdAt_ = getDefaultInstance().getCreatedAt();
  }

  private void clearCurrency() {
    this.bitField0_ &= 0xFFFFFFDF;
    this.currency_ = getDefaultInstance().getCurrency();
  }

  private void clearDisplayString() {
    this.bitField0_ &= 0xFFFFFFBF;
    this.displayString_ = getDefaultInstance().getDisplayString();
  }

  private void clearIsSuperStickerEvent() {
    this.bitField0_ &= 0xFFFFFEFF;
    this.isSuperStickerEvent_ = false;
  }

  private void clearMessageType() {
    this.bitField0_ &= 0xFFFFFF7F;
    this.messageType_ = 0;
  }

  private void clearSuperStickerMetadata() {
    this.superStickerMetadata_ = null;
    this.bitField0_ &= 0xFFFFFDFF;
  }

  private void clearSupporterDetails() {
    this.supporterDetails_ = null;
    this.bitField0_ &= 0xFFFFFFFD;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // 0: memoized initialization flag, 2: message info, 3: new instance,
    // 4: new builder, 5: default instance, 6: parser; anything else is unsupported
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new StreamList$SuperChatEventSnippet();
      case 4:
        return new SuperChatEventSnippetBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = {"bitField0_", "supporterDetails_", "commentText_", "createdAt_", "amountMicros_", "currency_", "displayString_", "messageType_", "isSuperStickerEvent_", "superStickerMetadata_", "channelId_"};
      
        String info = "\u0001\n\0\u0001\u0002e\n\0\0\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1003\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u100b\u0007\u000b\u1007\b\f\u1009\te\u1008\0";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamList$SuperChatEventSnippet.class) {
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

  public long getAmountMicros() {
    return this.amountMicros_;
  }

  public String getChannelId() {
    return this.channelId_;
  }

  public ByteString getChannelIdBytes() {
    return ByteString.copyFromUtf8(this.channelId_);
  }

  public String getCommentText() {
    return this.commentText_;
  }

  public ByteString getCommentTextBytes() {
    return ByteString.copyFromUtf8(this.commentText_);
  }

  public String getCreatedAt() {
    return this.createdAt_;
  }

  public ByteString getCreatedAtBytes() {
    return ByteString.copyFromUtf8(this.createdAt_);
  }

  public String getCurrency() {
    return this.currency_;
  }

  public ByteString getCurrencyBytes() {
    return ByteString.copyFromUtf8(this.currency_);
  }

  public String getDisplayString() {
    return this.displayString_;
  }

  public ByteString getDisplayStringBytes() {
    return ByteString.copyFromUtf8(this.displayString_);
  }

  public boolean getIsSuperStickerEvent() {
    return this.isSuperStickerEvent_;
  }

  public int getMessageType() {
    return this.messageType_;
  }

  public StreamList$SuperStickerMetadata getSuperStickerMetadata() {
    StreamList$SuperStickerMetadata metadata = this.superStickerMetadata_;
    if (metadata == null)
      metadata = StreamList$SuperStickerMetadata.getDefaultInstance(); 
    return metadata;
  }

  public StreamList$ChannelProfileDetails getSupporterDetails() {
    StreamList$ChannelProfileDetails details = this.supporterDetails_;
    if (details == null)
      details = StreamList$ChannelProfileDetails.getDefaultInstance(); 
    return details;
  }

  public boolean hasAmountMicros() {
    return (this.bitField0_ & 0x10) != 0;
  }

  public boolean hasChannelId() {
    return (this.bitField0_ & 0x1) != 0;
  }

  public boolean hasCommentText() {
    return (this.bitField0_ & 0x4) != 0;
  }

  public boolean hasCreatedAt() {
    return (this.bitField0_ & 0x8) != 0;
  }

  public boolean hasCurrency() {
    return (this.bitField0_ & 0x20) != 0;
  }

  public boolean hasDisplayString() {
    return (this.bitField0_ & 0x40) != 0;
  }

  public boolean hasIsSuperStickerEvent() {
    return (this.bitField0_ & 0x100) != 0;
  }

  public boolean hasMessageType() {
    return (this.bitField0_ & 0x80) != 0;
  }

  public boolean hasSuperStickerMetadata() {
    return (this.bitField0_ & 0x200) != 0;
  }

  public boolean hasSupporterDetails() {
    return (this.bitField0_ & 0x2) != 0;
  }

  private void mergeSuperStickerMetadata(StreamList$SuperStickerMetadata value) {
    value.getClass();
    StreamList$SuperStickerMetadata current = this.superStickerMetadata_;
    if (current != null && current != 
      StreamList$SuperStickerMetadata.getDefaultInstance()) {
      MessageBuilder messageBuilder = StreamList$SuperStickerMetadata.newBuilder(this.superStickerMetadata_);
      messageBuilder.mergeFrom(value);
      this.superStickerMetadata_ = (StreamList$SuperStickerMetadata)messageBuilder.build();
    } else {
      this.superStickerMetadata_ = value;
    } 
    this.bitField0_ |= 0x200;
  }

  private void mergeSupporterDetails(StreamList$ChannelProfileDetails value) {
    value.getClass();
    StreamList$ChannelProfileDetails current = this.supporterDetails_;
    if (current != null && current != 
      StreamList$ChannelProfileDetails.getDefaultInstance()) {
      MessageBuilder messageBuilder = StreamList$ChannelProfileDetails.newBuilder(this.supporterDetails_);
      messageBuilder.mergeFrom(value);
      this.supporterDetails_ = (StreamList$ChannelProfileDetails)messageBuilder.build();
    } else {
      this.supporterDetails_ = value;
    } 
    this.bitField0_ |= 0x2;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static SuperChatEventSnippetBuilder newBuilder() {
    return (SuperChatEventSnippetBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static SuperChatEventSnippetBuilder newBuilder(StreamList$SuperChatEventSnippet snippet) {
    return (SuperChatEventSnippetBuilder)DEFAULT_INSTANCE.createBuilder(snippet);
  }

  public static StreamList$SuperChatEventSnippet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StreamList$SuperChatEventSnippet parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StreamList$SuperChatEventSnippet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StreamList$SuperChatEventSnippet parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static StreamList$SuperChatEventSnippet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setAmountMicros(long value) {
    this.bitField0_ |= 0x10;
    this.amountMicros_ = value;
  }

  private void setChannelId(String value) {
    value.getClass();
    this.bitField0_ |= 0x1;
    this.channelId_ = value;
  }

  private void setChannelIdBytes(ByteString bytes) {
    this.channelId_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x1;
  }

  private void setCommentText(String value) {
    value.getClass();
    this.bitField0_ |= 0x4;
    this.commentText_ = value;
  }

  private void setCommentTextBytes(ByteString bytes) {
    this.commentText_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x4;
  }

  private void setCreatedAt(String value) {
    value.getClass();
    this.bitField0_ |= 0x8;
    this.createdAt_ = value;
  }

  private void setCreatedAtBytes(ByteString bytes) {
    this.createdAt_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x8;
  }

  private void setCurrency(String value) {
    value.getClass();
    this.bitField0_ |= 0x20;
    this.currency_ = value;
  }

  private void setCurrencyBytes(ByteString bytes) {
    this.currency_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x20;
  }

  private void setDisplayString(String value) {
    value.getClass();
    this.bitField0_ |= 0x40;
    this.displayString_ = value;
  }

  private void setDisplayStringBytes(ByteString bytes) {
    this.displayString_ = bytes.toStringUtf8();
    this.bitField0_ |= 0x40;
  }

  private void setIsSuperStickerEvent(boolean value) {
    this.bitField0_ |= 0x100;
    this.isSuperStickerEvent_ = value;
  }

  private void setMessageType(int value) {
    this.bitField0_ |= 0x80;
    this.messageType_ = value;
  }

  private void setSuperStickerMetadata(StreamList$SuperStickerMetadata value) {
    value.getClass();
    this.superStickerMetadata_ = value;
    this.bitField0_ |= 0x200;
  }

  private void setSupporterDetails(StreamList$ChannelProfileDetails value) {
    value.getClass();
    this.supporterDetails_ = value;
    this.bitField0_ |= 0x2;
  }
  private static volatile Parser PARSER;
  private static final StreamList$SuperChatEventSnippet DEFAULT_INSTANCE;
  static {
    StreamList$SuperChatEventSnippet superChatEventSnippet = new StreamList$SuperChatEventSnippet();
    DEFAULT_INSTANCE = superChatEventSnippet;
    GeneratedMessageLite.registerDefaultInstance(StreamList$SuperChatEventSnippet.class, superChatEventSnippet);
  }
}
