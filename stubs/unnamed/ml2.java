// Stand-in for an obfuscated Compose measure scope passed to zc4.
package unnamed;

public interface ml2 {
}
