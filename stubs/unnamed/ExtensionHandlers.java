// Stand-in for protobuf-javalite's package-private ExtensionSchemas (the lite runtime has no full one).
package unnamed;

public final class ExtensionHandlers {
    public static final ExtensionHandler lite = new ExtensionHandler();
    public static final ExtensionHandler full = null;
}
