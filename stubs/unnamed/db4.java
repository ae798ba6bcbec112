// Stand-in for Material3's LocalTypography under an obfuscated holder.
package unnamed;

public final class db4 {
    public static final ez0 a = new ez0(Typography::new);
}
