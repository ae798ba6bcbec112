package youtube.api.v3;

import com.google.protobuf.g0;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;

public final class ChannelStatus extends MessageBuilder implements ProtoMessage {

    /**
     * Adds no fields or methods; the given message goes unchanged to MessageBuilder.
     */
    public ChannelStatus(g0 original) {
        super(original);
    }

}
