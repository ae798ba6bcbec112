// Stand-in for the measure result type of an obfuscated Compose measuring interface (zc4).
package unnamed;

public interface kv0 {
}
