package unnamed;

public final class ProtoMessageB extends MessageBuilder implements ProtoMessage {
   public ProtoMessageB(com.google.protobuf.g0 defaultInstance) {
      super(defaultInstance);
   }
}
