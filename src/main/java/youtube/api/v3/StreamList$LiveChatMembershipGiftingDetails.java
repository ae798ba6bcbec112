package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.MembershipGiftingDetailsBuilder;
import unnamed.ee1;
import com.google.protobuf.Parser;
import unnamed.id2;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import unnamed.t00;
import com.google.protobuf.ByteString;

public final class StreamList$LiveChatMembershipGiftingDetails extends GeneratedMessageLite implements id2 {
   private int bitField0_;
   public static final int GIFT_MEMBERSHIPS_COUNT_FIELD_NUMBER = 1;
   private int giftMembershipsCount_;
   public static final int GIFT_MEMBERSHIPS_LEVEL_NAME_FIELD_NUMBER = 2;
   private String giftMembershipsLevelName_ = "";
   private static final StreamList$LiveChatMembershipGiftingDetails DEFAULT_INSTANCE = new StreamList$LiveChatMembershipGiftingDetails();
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMembershipGiftingDetails.class, DEFAULT_INSTANCE);
   }

   private StreamList$LiveChatMembershipGiftingDetails() {
   }

   private void clearGiftMembershipsCount() {
      this.bitField0_ &= -2;
      this.giftMembershipsCount_ = 0;
   }

   private void clearGiftMembershipsLevelName() {
      this.bitField0_ &= -3;
      this.giftMembershipsLevelName_ = getDefaultInstance().getGiftMembershipsLevelName();
   }

   public static StreamList$LiveChatMembershipGiftingDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MembershipGiftingDetailsBuilder newBuilder() {
      return (MembershipGiftingDetailsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setGiftMembershipsCount(int value) {
      this.bitField0_ |= 1;
      this.giftMembershipsCount_ = value;
   }

   private void setGiftMembershipsLevelName(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.giftMembershipsLevelName_ = value;
   }

   private void setGiftMembershipsLevelNameBytes(t00 value) {
      this.giftMembershipsLevelName_ = value.m();
      this.bitField0_ |= 2;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"bitField0_", "giftMembershipsCount_", "giftMembershipsLevelName_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", fields);
      case 3:
         return new StreamList$LiveChatMembershipGiftingDetails();
      case 4:
         return new MembershipGiftingDetailsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamList$LiveChatMembershipGiftingDetails.class) {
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

   public int getGiftMembershipsCount() {
      return this.giftMembershipsCount_;
   }

   public String getGiftMembershipsLevelName() {
      return this.giftMembershipsLevelName_;
   }

   public t00 getGiftMembershipsLevelNameBytes() {
      return t00.f(this.giftMembershipsLevelName_);
   }

   public boolean hasGiftMembershipsCount() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasGiftMembershipsLevelName() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static MembershipGiftingDetailsBuilder newBuilder(StreamList$LiveChatMembershipGiftingDetails prototype) {
      return (MembershipGiftingDetailsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamList$LiveChatMembershipGiftingDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
