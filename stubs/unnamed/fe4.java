// Stand-in for Compose's vector defaults under an obfuscated holder (a = the default path fill type).
package unnamed;

public final class fe4 {
    public static final int a = 0;
}
