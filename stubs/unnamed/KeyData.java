// Stand-in for the key value a KeySource gives (its library is not identified).
package unnamed;

public class KeyData {
}
