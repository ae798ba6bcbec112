// Stand-in for protobuf-javalite Internal.EnumLite under the name the generated enums use.
package unnamed;

public interface NumberedEnum extends com.google.protobuf.Internal.EnumLite {
}
