// Stand-in for protobuf-javalite GeneratedMessageLite as the schema lookup (SchemaRegistry) names it.
package unnamed;

public abstract class LiteMessage extends com.google.protobuf.GeneratedMessageLite {
}
