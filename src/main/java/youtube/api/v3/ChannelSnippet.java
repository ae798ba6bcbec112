/*
 * Wraps a generated protobuf-lite message through MessageBuilder and exposes it as a
 * ChannelSnippetOrBuilder, and so as a ProtoMessage.
 */
package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageBuilder;

public final class ChannelSnippet extends MessageBuilder implements ChannelSnippetOrBuilder {

    public ChannelSnippet(GeneratedMessageLite original) {
        super(original);
    }

}
