// Stand-in for an obfuscated marker type held in c.a.
package unnamed;

public final class u00 {
}
