// Stand-in for protobuf-javalite's package-private SchemaUtil: the full-runtime message class and the unknown-field schemas.
package unnamed;

public final class SchemaSupport {
    // The lite runtime has no full GeneratedMessage class and no full unknown-field schema.
    public static final Class generatedMessageClass = null;
    public static final Object liteUnknownFieldSchema = new Object();
    public static final Object fullUnknownFieldSchema = null;
}
