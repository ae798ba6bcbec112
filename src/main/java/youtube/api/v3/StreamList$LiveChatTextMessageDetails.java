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
import unnamed.StreamList$LiveChatTextMessageDetailsBuilder;

public final class StreamList$LiveChatTextMessageDetails extends GeneratedMessageLite implements ProtoMessage {
   public static final int MESSAGE_TEXT_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private static final StreamList$LiveChatTextMessageDetails DEFAULT_INSTANCE;
   private int bitField0_;
   private String messageText_ = "";

   private void clearMessageText() {
      this.bitField0_ &= -2;
      this.messageText_ = getDefaultInstance().getMessageText();
   }

   public static StreamList$LiveChatTextMessageDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StreamList$LiveChatTextMessageDetailsBuilder newBuilder() {
      return (StreamList$LiveChatTextMessageDetailsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamList$LiveChatTextMessageDetails parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMessageText(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.messageText_ = value;
   }

   private void setMessageTextBytes(ByteString bytes) {
      this.messageText_ = bytes.toStringUtf8();
      this.bitField0_ |= 1;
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
         Object[] objects = new Object[]{"bitField0_", "messageText_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
      case 3:
         return new StreamList$LiveChatTextMessageDetails();
      case 4:
         return new StreamList$LiveChatTextMessageDetailsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamList$LiveChatTextMessageDetails.class) {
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

   public String getMessageText() {
      return this.messageText_;
   }

   public ByteString getMessageTextBytes() {
      return ByteString.copyFromUtf8(this.messageText_);
   }

   public boolean hasMessageText() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   static {
      StreamList$LiveChatTextMessageDetails instance = new StreamList$LiveChatTextMessageDetails();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatTextMessageDetails.class, instance);
   }

   private StreamList$LiveChatTextMessageDetails() {
   }

   public static StreamList$LiveChatTextMessageDetailsBuilder newBuilder(StreamList$LiveChatTextMessageDetails prototype) {
      return (StreamList$LiveChatTextMessageDetailsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StreamList$LiveChatTextMessageDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamList$LiveChatTextMessageDetails parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
