/*
 * Wraps a generated protobuf-lite message in a MessageBuilder subclass that is also a
 * ProtoMessage, passing it unchanged to the superclass.
 */
package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;

public final class ChannelStatus extends MessageBuilder implements ProtoMessage {

    public ChannelStatus(GeneratedMessageLite original) {
        super(original);
    }

}
