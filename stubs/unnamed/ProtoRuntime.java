// Stand-in for the protobuf-javalite runtime set-up that parsers run when loaded (AbstractParser's empty registry).
package unnamed;

public final class ProtoRuntime {
    public static void initialize() {
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
    }
}
