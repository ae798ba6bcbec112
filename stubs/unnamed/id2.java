// Stand-in for protobuf-javalite MessageLiteOrBuilder under its obfuscated name.
package unnamed;

public interface id2 extends com.google.protobuf.MessageLiteOrBuilder {
}
