// Stand-in for an obfuscated buffer type returned by ap2.m.
package unnamed;

public interface e74 {
}
