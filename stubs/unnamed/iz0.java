// Stand-in for Compose's LinearEasing holder under an obfuscated name.
package unnamed;

public final class iz0 {
    public static final cj0 b = f -> f;
}
