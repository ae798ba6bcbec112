package unnamed;

/**
 * Adds no behaviour; it exposes the wrapped protobuf message as a ProtoMessage.
 */
public final class ProtoMessageAdapter extends MessageBuilder implements ProtoMessage {
   public ProtoMessageAdapter(com.google.protobuf.GeneratedMessageLite delegate) {
      super(delegate);
   }
}
