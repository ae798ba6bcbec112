// Stand-in for what an ElementLookup resolves a key to (its library is not identified).
package unnamed;

public interface LookupResult {
}
