// Stand-in for protobuf-javalite ExtensionRegistryLite as ValueStore names it (the real one can't be extended outside its package).
package unnamed;

public class ReadOptions {
}
