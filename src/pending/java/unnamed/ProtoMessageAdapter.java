package unnamed;

/**
 * Adds no behaviour; it exposes the wrapped protobuf message as a ProtoMessageView.
 */
public final class ProtoMessageAdapter extends ProtoMessageKt implements ProtoMessageView {
   public ProtoMessageAdapter(com.google.protobuf.g0 delegate) {
      super(delegate);
   }
}
