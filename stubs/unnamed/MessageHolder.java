// Stand-in for protobuf-javalite Parser under the name ProtobufHolder implements.
package unnamed;

public interface MessageHolder extends com.google.protobuf.Parser {
}
