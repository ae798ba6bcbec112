package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;
import unnamed.ProtobufHolder;

/**
 * Channel profile of a supporter or a banned user. No field of it is read, so they all stay unknown
 * fields, which the runtime keeps and writes back unchanged.
 */
public final class StreamList$ChannelProfileDetails extends GeneratedMessageLite implements ProtoMessage {
    private static final StreamList$ChannelProfileDetails DEFAULT_INSTANCE = new StreamList$ChannelProfileDetails();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamList$ChannelProfileDetails.class, DEFAULT_INSTANCE);
    }

    private StreamList$ChannelProfileDetails() {
    }

    public static StreamList$ChannelProfileDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder(StreamList$ChannelProfileDetails prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new StreamList$ChannelProfileDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamList$ChannelProfileDetails.class) {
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
}
