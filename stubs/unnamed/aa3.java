// Stand-in for an obfuscated singleton (o) that KeyEventMapper's no-argument constructor reads.
package unnamed;

public final class aa3 {
    public static final aa3 o = new aa3();
}
