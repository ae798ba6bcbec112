// Stand-in for protobuf-javalite's package-private ExtensionSchema.
package unnamed;

public class ExtensionHandler {
}
