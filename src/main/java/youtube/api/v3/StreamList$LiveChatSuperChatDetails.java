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
import unnamed.StreamList$LiveChatSuperChatDetailsBuilder;

public final class StreamList$LiveChatSuperChatDetails extends GeneratedMessageLite implements ProtoMessage {
   public static final int AMOUNT_DISPLAY_STRING_FIELD_NUMBER = 3;
   public static final int AMOUNT_MICROS_FIELD_NUMBER = 1;
   public static final int CURRENCY_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int TIER_FIELD_NUMBER = 5;
   public static final int USER_COMMENT_FIELD_NUMBER = 4;
   private static final StreamList$LiveChatSuperChatDetails DEFAULT_INSTANCE;
   private long amountMicros_;
   private int bitField0_;
   private int tier_;
   private String currency_ = "";
   private String amountDisplayString_ = "";
   private String userComment_ = "";

   private void clearAmountDisplayString() {
      this.bitField0_ &= -5;
      this.amountDisplayString_ = getDefaultInstance().getAmountDisplayString();
   }

   private void clearAmountMicros() {
      this.bitField0_ &= -2;
      this.amountMicros_ = 0L;
   }

   private void clearCurrency() {
      this.bitField0_ &= -3;
      this.currency_ = getDefaultInstance().getCurrency();
   }

   private void clearTier() {
      this.bitField0_ &= -17;
      this.tier_ = 0;
   }

   private void clearUserComment() {
      this.bitField0_ &= -9;
      this.userComment_ = getDefaultInstance().getUserComment();
   }

   public static StreamList$LiveChatSuperChatDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StreamList$LiveChatSuperChatDetailsBuilder newBuilder() {
      return (StreamList$LiveChatSuperChatDetailsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamList$LiveChatSuperChatDetails parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAmountDisplayString(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.amountDisplayString_ = value;
   }

   private void setAmountDisplayStringBytes(ByteString bytes) {
      this.amountDisplayString_ = bytes.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setAmountMicros(long value) {
      this.bitField0_ |= 1;
      this.amountMicros_ = value;
   }

   private void setCurrency(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.currency_ = value;
   }

   private void setCurrencyBytes(ByteString bytes) {
      this.currency_ = bytes.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setTier(int value) {
      this.bitField0_ |= 16;
      this.tier_ = value;
   }

   private void setUserComment(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.userComment_ = value;
   }

   private void setUserCommentBytes(ByteString bytes) {
      this.userComment_ = bytes.toStringUtf8();
      this.bitField0_ |= 8;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "amountMicros_", "currency_", "amountDisplayString_", "userComment_", "tier_"};
         return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u100b\u0004",
            objects
         );
      case 3:
         return new StreamList$LiveChatSuperChatDetails();
      case 4:
         return new StreamList$LiveChatSuperChatDetailsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamList$LiveChatSuperChatDetails.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ProtobufHolder(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }

            return parser;
         } else {
            return parser;
         }
      }
   }

   public String getAmountDisplayString() {
      return this.amountDisplayString_;
   }

   public ByteString getAmountDisplayStringBytes() {
      return ByteString.copyFromUtf8(this.amountDisplayString_);
   }

   public long getAmountMicros() {
      return this.amountMicros_;
   }

   public String getCurrency() {
      return this.currency_;
   }

   public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(this.currency_);
   }

   public int getTier() {
      return this.tier_;
   }

   public String getUserComment() {
      return this.userComment_;
   }

   public ByteString getUserCommentBytes() {
      return ByteString.copyFromUtf8(this.userComment_);
   }

   public boolean hasAmountDisplayString() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasAmountMicros() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasCurrency() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTier() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasUserComment() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   static {
      StreamList$LiveChatSuperChatDetails instance = new StreamList$LiveChatSuperChatDetails();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatSuperChatDetails.class, instance);
   }

   private StreamList$LiveChatSuperChatDetails() {
   }

   public static StreamList$LiveChatSuperChatDetailsBuilder newBuilder(StreamList$LiveChatSuperChatDetails prototype) {
      return (StreamList$LiveChatSuperChatDetailsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StreamList$LiveChatSuperChatDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamList$LiveChatSuperChatDetails parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
