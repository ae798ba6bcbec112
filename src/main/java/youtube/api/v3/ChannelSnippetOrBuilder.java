package youtube.api.v3;

import unnamed.ProtoMessage;

/**
 * @see ChannelSnippet
 */
public interface ChannelSnippetOrBuilder extends ProtoMessage {

}
