// Stand-in for Compose's semantics modifier under an obfuscated holder (passed over when shown).
package unnamed;

public final class pj3 {
    public static lf2 a(ChatRenderer modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return (lf2) modifier;
    }
}
