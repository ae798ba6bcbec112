// Stand-in for Compose SemanticsConfiguration under its obfuscated name: n isMergingSemanticsOfDescendants.
package unnamed;

public final class nj3 {
    public boolean n;
}
