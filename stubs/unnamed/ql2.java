// Stand-in for an obfuscated Compose type passed as the constraints argument of zc4.
package unnamed;

public interface ql2 {
}
