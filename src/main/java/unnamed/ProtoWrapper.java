/*
 * A MessageBuilder over a protobuf default instance that also implements Callbacks and adds no
 * behavior.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder implements Callbacks {
   public ProtoWrapper(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
