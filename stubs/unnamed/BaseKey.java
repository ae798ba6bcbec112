// Stand-in for the key base class that IndexedKey extends (its library is not identified).
package unnamed;

public abstract class BaseKey {
}
