package youtube.api.v3;

import com.google.protobuf.Duration;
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
import unnamed.LiveChatGiftDetailsBuilder;

public final class StreamList$LiveChatGiftDetails extends GeneratedMessageLite implements ProtoMessage {
    public static final int ALT_TEXT_FIELD_NUMBER = 5;
    public static final int COMBO_COUNT_FIELD_NUMBER = 8;
    private static final StreamList$LiveChatGiftDetails DEFAULT_INSTANCE;
    public static final int GIFT_DURATION_FIELD_NUMBER = 2;
    public static final int GIFT_NAME_FIELD_NUMBER = 1;
    public static final int GIFT_URL_FIELD_NUMBER = 4;
    public static final int HAS_VISUAL_EFFECT_FIELD_NUMBER = 7;
    public static final int JEWELS_AMOUNT_FIELD_NUMBER = 3;
    public static final int LANGUAGE_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int comboCount_;
    private Duration giftDuration_;
    private boolean hasVisualEffect_;
    private int jewelsAmount_;
    private String giftName_ = "";
    private String giftUrl_ = "";
    private String altText_ = "";
    private String language_ = "";

    private StreamList$LiveChatGiftDetails() {
    }

    static {
        StreamList$LiveChatGiftDetails instance = new StreamList$LiveChatGiftDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StreamList$LiveChatGiftDetails.class, instance);
    }

    public boolean hasGiftName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getGiftName() {
        return this.giftName_;
    }

    private void setGiftName(String giftName) {
        giftName.getClass();
        this.bitField0_ |= 1;
        this.giftName_ = giftName;
    }

    private void clearGiftName() {
        this.bitField0_ &= -2;
        this.giftName_ = getDefaultInstance().getGiftName();
    }

    private void setGiftNameBytes(ByteString byteString) {
        this.giftName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public ByteString getGiftNameBytes() {
        return ByteString.copyFromUtf8(this.giftName_);
    }

    public boolean hasGiftDuration() {
        return (this.bitField0_ & 2) != 0;
    }

    public Duration getGiftDuration() {
        Duration giftDuration = this.giftDuration_;
        return giftDuration == null ? Duration.getDefaultInstance() : giftDuration;
    }

    private void setGiftDuration(Duration duration) {
        duration.getClass();
        this.giftDuration_ = duration;
        this.bitField0_ |= 2;
    }

    private void mergeGiftDuration(Duration duration) {
        duration.getClass();
        Duration current = this.giftDuration_;
        if (current == null || current == Duration.getDefaultInstance()) {
            this.giftDuration_ = duration;
        } else {
            Duration.Builder builder = Duration.newBuilder(this.giftDuration_);
            builder.mergeFrom(duration);
            this.giftDuration_ = (Duration) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearGiftDuration() {
        this.giftDuration_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasJewelsAmount() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getJewelsAmount() {
        return this.jewelsAmount_;
    }

    private void setJewelsAmount(int jewelsAmount) {
        this.bitField0_ |= 4;
        this.jewelsAmount_ = jewelsAmount;
    }

    private void clearJewelsAmount() {
        this.bitField0_ &= -5;
        this.jewelsAmount_ = 0;
    }

    public boolean hasGiftUrl() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getGiftUrl() {
        return this.giftUrl_;
    }

    private void setGiftUrl(String giftUrl) {
        giftUrl.getClass();
        this.bitField0_ |= 8;
        this.giftUrl_ = giftUrl;
    }

    private void clearGiftUrl() {
        this.bitField0_ &= -9;
        this.giftUrl_ = getDefaultInstance().getGiftUrl();
    }

    private void setGiftUrlBytes(ByteString byteString) {
        this.giftUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public ByteString getGiftUrlBytes() {
        return ByteString.copyFromUtf8(this.giftUrl_);
    }

    public boolean hasAltText() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getAltText() {
        return this.altText_;
    }

    private void setAltText(String altText) {
        altText.getClass();
        this.bitField0_ |= 16;
        this.altText_ = altText;
    }

    private void clearAltText() {
        this.bitField0_ &= -17;
        this.altText_ = getDefaultInstance().getAltText();
    }

    private void setAltTextBytes(ByteString byteString) {
        this.altText_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public ByteString getAltTextBytes() {
        return ByteString.copyFromUtf8(this.altText_);
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getLanguage() {
        return this.language_;
    }

    private void setLanguage(String language) {
        language.getClass();
        this.bitField0_ |= 32;
        this.language_ = language;
    }

    private void clearLanguage() {
        this.bitField0_ &= -33;
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString byteString) {
        this.language_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    public boolean hasHasVisualEffect() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean getHasVisualEffect() {
        return this.hasVisualEffect_;
    }

    private void setHasVisualEffect(boolean hasVisualEffect) {
        this.bitField0_ |= 64;
        this.hasVisualEffect_ = hasVisualEffect;
    }

    private void clearHasVisualEffect() {
        this.bitField0_ &= -65;
        this.hasVisualEffect_ = false;
    }

    public boolean hasComboCount() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getComboCount() {
        return this.comboCount_;
    }

    private void setComboCount(int comboCount) {
        this.bitField0_ |= 128;
        this.comboCount_ = comboCount;
    }

    private void clearComboCount() {
        this.bitField0_ &= -129;
        this.comboCount_ = 0;
    }

    public static StreamList$LiveChatGiftDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamList$LiveChatGiftDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamList$LiveChatGiftDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static LiveChatGiftDetailsBuilder newBuilder() {
        return (LiveChatGiftDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveChatGiftDetailsBuilder newBuilder(StreamList$LiveChatGiftDetails details) {
        return (LiveChatGiftDetailsBuilder) DEFAULT_INSTANCE.createBuilder(details);
    }

    public static StreamList$LiveChatGiftDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        // Dispatches on the operation's ordinal; any ordinal not listed here throws.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new StreamList$LiveChatGiftDetails();
            case 4:
                return new LiveChatGiftDetailsBuilder(DEFAULT_INSTANCE);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1007\u0006\b\u1004\u0007", new Object[]{"bitField0_", "giftName_", "giftDuration_", "jewelsAmount_", "giftUrl_", "altText_", "language_", "hasVisualEffect_", "comboCount_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$LiveChatGiftDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtobufHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
