/*
 * Gives a protobuf lite message to the MessageBuilder base without adding any setters.
 */
package youtube.api.v3;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageBuilder;
import unnamed.ProtoMessage;

public final class StickerMessageWrapper extends MessageBuilder implements ProtoMessage {
  public StickerMessageWrapper(GeneratedMessageLite message) {
    super(message);
  }
}
