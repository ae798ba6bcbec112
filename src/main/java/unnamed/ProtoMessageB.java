/*
 * A MessageBuilder over a protobuf default instance that also implements ProtoMessage and adds no
 * behavior.
 */
package unnamed;

public final class ProtoMessageB extends MessageBuilder implements ProtoMessage {
   public ProtoMessageB(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
