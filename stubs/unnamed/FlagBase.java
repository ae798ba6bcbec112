// Stand-in for the base class that TimedFlag extends (its library is not identified).
package unnamed;

public abstract class FlagBase {
}
