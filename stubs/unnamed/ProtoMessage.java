// Stand-in for protobuf-javalite MessageLiteOrBuilder under the name the generated messages use.
package unnamed;

public interface ProtoMessage extends com.google.protobuf.MessageLiteOrBuilder {
}
