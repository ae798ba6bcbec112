// Stand-in for a Compose layout scope instance (ColumnScopeInstance) under an obfuscated holder.
package unnamed;

public final class c91 {
    public static final Object a = new Object();
}
