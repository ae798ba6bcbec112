package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FrameMarker;
import unnamed.LiveChatMessageBuilder;
import unnamed.ce1;
import unnamed.ee1;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import unnamed.t00;
import com.google.protobuf.ByteString;

public final class StreamList$LiveChatMessage extends GeneratedMessageLite implements FrameMarker {
   private StreamList$LiveChatMessageAuthorDetails authorDetails_;
   private int bitField0_;
   public static final int AUTHOR_DETAILS_FIELD_NUMBER = 3;
   public static final int ETAG_FIELD_NUMBER = 201;
   private String etag_ = "";
   public static final int ID_FIELD_NUMBER = 101;
   private String id_ = "";
   public static final int KIND_FIELD_NUMBER = 200;
   private String kind_ = "";
   public static final int SNIPPET_FIELD_NUMBER = 2;
   private StreamList$LiveChatMessageSnippet snippet_;
   private static final StreamList$LiveChatMessage DEFAULT_INSTANCE = new StreamList$LiveChatMessage();
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMessage.class, DEFAULT_INSTANCE);
   }

   private StreamList$LiveChatMessage() {
   }

   private void clearAuthorDetails() {
      this.authorDetails_ = null;
      this.bitField0_ &= -17;
   }

   private void clearEtag() {
      this.bitField0_ &= -3;
      this.etag_ = getDefaultInstance().getEtag();
   }

   private void clearId() {
      this.bitField0_ &= -5;
      this.id_ = getDefaultInstance().getId();
   }

   private void clearKind() {
      this.bitField0_ &= -2;
      this.kind_ = getDefaultInstance().getKind();
   }

   private void clearSnippet() {
      this.snippet_ = null;
      this.bitField0_ &= -9;
   }

   public static StreamList$LiveChatMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeAuthorDetails(StreamList$LiveChatMessageAuthorDetails value) {
      value.getClass();
      StreamList$LiveChatMessageAuthorDetails current = this.authorDetails_;
      if (current != null && current != StreamList$LiveChatMessageAuthorDetails.getDefaultInstance()) {
         ce1 builder = StreamList$LiveChatMessageAuthorDetails.newBuilder(this.authorDetails_);
         builder.g(value);
         this.authorDetails_ = (StreamList$LiveChatMessageAuthorDetails)builder.b();
      } else {
         this.authorDetails_ = value;
      }

      this.bitField0_ |= 16;
   }

   private void mergeSnippet(StreamList$LiveChatMessageSnippet value) {
      value.getClass();
      StreamList$LiveChatMessageSnippet current = this.snippet_;
      if (current != null && current != StreamList$LiveChatMessageSnippet.getDefaultInstance()) {
         ce1 builder = StreamList$LiveChatMessageSnippet.newBuilder(this.snippet_);
         builder.g(value);
         this.snippet_ = (StreamList$LiveChatMessageSnippet)builder.b();
      } else {
         this.snippet_ = value;
      }

      this.bitField0_ |= 8;
   }

   public static LiveChatMessageBuilder newBuilder() {
      return (LiveChatMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamList$LiveChatMessage parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAuthorDetails(StreamList$LiveChatMessageAuthorDetails value) {
      value.getClass();
      this.authorDetails_ = value;
      this.bitField0_ |= 16;
   }

   private void setEtag(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.etag_ = value;
   }

   private void setEtagBytes(t00 value) {
      this.etag_ = value.m();
      this.bitField0_ |= 2;
   }

   private void setId(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.id_ = value;
   }

   private void setIdBytes(t00 value) {
      this.id_ = value.m();
      this.bitField0_ |= 4;
   }

   private void setKind(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.kind_ = value;
   }

   private void setKindBytes(t00 value) {
      this.kind_ = value.m();
      this.bitField0_ |= 1;
   }

   public static void setSnippetOn(StreamList$LiveChatMessage message, StreamList$LiveChatMessageSnippet value) {
      message.setSnippet(value);
   }

   private void setSnippet(StreamList$LiveChatMessageSnippet value) {
      value.getClass();
      this.snippet_ = value;
      this.bitField0_ |= 8;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"bitField0_", "snippet_", "authorDetails_", "id_", "kind_", "etag_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\u00c9\u0005\0\0\0\u0002\u1009\u0003\u0003\u1009\u0004e\u1008\u0002\u00c8\u1008\0\u00c9\u1008\u0001", fields);
      case 3:
         return new StreamList$LiveChatMessage();
      case 4:
         return new LiveChatMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamList$LiveChatMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ee1(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw null;
      }
   }

   public StreamList$LiveChatMessageAuthorDetails getAuthorDetails() {
      StreamList$LiveChatMessageAuthorDetails current = this.authorDetails_;
      StreamList$LiveChatMessageAuthorDetails result = current;
      if (current == null) {
         result = StreamList$LiveChatMessageAuthorDetails.getDefaultInstance();
      }

      return result;
   }

   public String getEtag() {
      return this.etag_;
   }

   public t00 getEtagBytes() {
      return t00.f(this.etag_);
   }

   public String getId() {
      return this.id_;
   }

   public t00 getIdBytes() {
      return t00.f(this.id_);
   }

   public String getKind() {
      return this.kind_;
   }

   public t00 getKindBytes() {
      return t00.f(this.kind_);
   }

   public StreamList$LiveChatMessageSnippet getSnippet() {
      StreamList$LiveChatMessageSnippet current = this.snippet_;
      StreamList$LiveChatMessageSnippet result = current;
      if (current == null) {
         result = StreamList$LiveChatMessageSnippet.getDefaultInstance();
      }

      return result;
   }

   public boolean hasAuthorDetails() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasEtag() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasId() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasKind() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasSnippet() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static LiveChatMessageBuilder newBuilder(StreamList$LiveChatMessage prototype) {
      return (LiveChatMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StreamList$LiveChatMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static StreamList$LiveChatMessage parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamList$LiveChatMessage parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static StreamList$LiveChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamList$LiveChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StreamList$LiveChatMessage parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMessage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamList$LiveChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
