/*
 * Wraps a generated protobuf-lite message in a MessageBuilder subclass typed as a ProtoMessage,
 * handing it directly to the superclass constructor.
 */
package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;

public final class VideoSnippet extends MessageBuilder implements ProtoMessage {

    public VideoSnippet(GeneratedMessageLite message) {
        super(message);
    }

}
