// Stand-in for protobuf-javalite's package-private ManifestSchemaFactory (its message info lookup).
package unnamed;

public final class SchemaFactory {
    public final MessageInfoLookup messageInfoLookup;

    public SchemaFactory(byte kind) {
        messageInfoLookup = new MessageInfoLookup();
    }
}
