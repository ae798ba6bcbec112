/*
 * Holds a protobuf lite message, also handing it to the parser base class.
 */
package unnamed;

public final class ProtobufHolder
  extends LiteAccess.DefaultInstanceBasedParser
  implements MessageHolder
{
  public final com.google.protobuf.GeneratedMessageLite message;
  
  static
  {
    // Runs once, when the class loads.
    ProtoRuntime.initialize();
  }
  
  public ProtobufHolder(com.google.protobuf.GeneratedMessageLite paramg0)
  {
    super(paramg0);
    message = paramg0;
  }
}
