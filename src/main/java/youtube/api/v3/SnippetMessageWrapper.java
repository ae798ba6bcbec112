/*
 * Wraps a snippet message and changes its type, display text and author channel through chainable
 * setters.
 */
package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;

/**
 * Builder of LiveChatMessageSnippet, with the setters its callers use.
 */
public final class SnippetMessageWrapper extends MessageBuilder implements ProtoMessage {
  public SnippetMessageWrapper(GeneratedMessageLite message) {
    super(message);
  }

  /**
   * Each setter calls copyOnWrite before passing the wrapped instance to the snippet's static
   * setter, then returns this so calls chain.
   */
  public SnippetMessageWrapper setType(EventType value) {
    copyOnWrite();
    StreamList$LiveChatMessageSnippet.setTypeOn((StreamList$LiveChatMessageSnippet) instance, value);
    return this;
  }

  public SnippetMessageWrapper setDisplayMessage(String value) {
    copyOnWrite();
    StreamList$LiveChatMessageSnippet.setDisplayMessageOn((StreamList$LiveChatMessageSnippet) instance, value);
    return this;
  }

  public SnippetMessageWrapper setAuthorChannelId(String value) {
    copyOnWrite();
    StreamList$LiveChatMessageSnippet.setAuthorChannelIdOn((StreamList$LiveChatMessageSnippet) instance, value);
    return this;
  }
}
