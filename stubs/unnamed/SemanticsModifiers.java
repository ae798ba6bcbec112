// Stand-in for Compose's semantics modifier under the holder ChannelInputLambda uses (passed over when shown).
package unnamed;

public final class SemanticsModifiers {
    public static lf2 apply(ChatRenderer modifier, boolean mergeDescendants, ToggleHandler properties) {
        return (lf2) modifier;
    }

    public static lf2 semantics(ChatRenderer modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return (lf2) modifier;
    }
}
