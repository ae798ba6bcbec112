package unnamed;

public final class ProtobufHolder
  implements MessageHolder
{
  public final com.google.protobuf.g0 message;
  
  /**
   * Runs once, when the class loads, before any instance exists.
   */
  static
  {
    ProtoRuntime.initialize();
  }
  
  public ProtobufHolder(com.google.protobuf.g0 paramg0)
  {
    message = paramg0;
  }
}
