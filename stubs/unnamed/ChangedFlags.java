// Stand-in for Compose's updateChangedFlags under a renamed holder; hands on to the real one.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
