// Stand-in for an obfuscated value type passed to x92.s (ignored by its callers).
package unnamed;

public final class di3 {
}
