package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.MemberMilestoneChatDetailsBuilder;
import unnamed.ee1;
import com.google.protobuf.Parser;
import unnamed.id2;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import unnamed.t00;
import com.google.protobuf.ByteString;

public final class StreamList$LiveChatMemberMilestoneChatDetails extends GeneratedMessageLite implements id2 {
   private int bitField0_;
   public static final int MEMBER_LEVEL_NAME_FIELD_NUMBER = 1;
   private String memberLevelName_ = "";
   public static final int MEMBER_MONTH_FIELD_NUMBER = 2;
   private int memberMonth_;
   public static final int USER_COMMENT_FIELD_NUMBER = 3;
   private String userComment_ = "";
   private static final StreamList$LiveChatMemberMilestoneChatDetails DEFAULT_INSTANCE = new StreamList$LiveChatMemberMilestoneChatDetails();
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatMemberMilestoneChatDetails.class, DEFAULT_INSTANCE);
   }

   private StreamList$LiveChatMemberMilestoneChatDetails() {
   }

   private void clearMemberLevelName() {
      this.bitField0_ &= -2;
      this.memberLevelName_ = getDefaultInstance().getMemberLevelName();
   }

   private void clearMemberMonth() {
      this.bitField0_ &= -3;
      this.memberMonth_ = 0;
   }

   private void clearUserComment() {
      this.bitField0_ &= -5;
      this.userComment_ = getDefaultInstance().getUserComment();
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MemberMilestoneChatDetailsBuilder newBuilder() {
      return (MemberMilestoneChatDetailsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMemberLevelName(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.memberLevelName_ = value;
   }

   private void setMemberLevelNameBytes(t00 value) {
      this.memberLevelName_ = value.m();
      this.bitField0_ |= 1;
   }

   private void setMemberMonth(int value) {
      this.bitField0_ |= 2;
      this.memberMonth_ = value;
   }

   private void setUserComment(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.userComment_ = value;
   }

   private void setUserCommentBytes(t00 value) {
      this.userComment_ = value.m();
      this.bitField0_ |= 4;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"bitField0_", "memberLevelName_", "memberMonth_", "userComment_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u1008\u0002", fields);
      case 3:
         return new StreamList$LiveChatMemberMilestoneChatDetails();
      case 4:
         return new MemberMilestoneChatDetailsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamList$LiveChatMemberMilestoneChatDetails.class) {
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

   public String getMemberLevelName() {
      return this.memberLevelName_;
   }

   public t00 getMemberLevelNameBytes() {
      return t00.f(this.memberLevelName_);
   }

   public int getMemberMonth() {
      return this.memberMonth_;
   }

   public String getUserComment() {
      return this.userComment_;
   }

   public t00 getUserCommentBytes() {
      return t00.f(this.userComment_);
   }

   public boolean hasMemberLevelName() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasMemberMonth() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasUserComment() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static MemberMilestoneChatDetailsBuilder newBuilder(StreamList$LiveChatMemberMilestoneChatDetails prototype) {
      return (MemberMilestoneChatDetailsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamList$LiveChatMemberMilestoneChatDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
