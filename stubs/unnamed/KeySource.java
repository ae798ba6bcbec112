// Stand-in for the key source base class that KeyWrapper extends (its library is not identified).
package unnamed;

public abstract class KeySource {
    public abstract KeyData key();
}
