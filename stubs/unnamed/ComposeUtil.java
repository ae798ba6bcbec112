// Stand-in for a renamed facade of Compose ui helpers (colour lerp, Modifier materialize).
package unnamed;

public final class ComposeUtil {
    public static long lerpColor(long start, long stop, float fraction) { return fraction < 0.5f ? start : stop; }

    public static UiModifier materialize(qd1 composer, UiModifier modifier) { return modifier; }

    // compose
    /** Modifier.then, the screen's base modifier, and the modifier materialized for a node. */
    public static lf2 modify(ChatRenderer first, ChatRenderer second) { return ((lf2) first).then(second); }
    public static final lf2 baseStyle = if2.b;
    public static lf2 materializeModifier(qd1 composer, ChatRenderer modifier) { return (lf2) modifier; }

    /** BackHandler: while enabled, the host's back key runs onBack. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, qd1 composer, int changed) {
        ComposeHost host = (ComposeHost) composer.j(ComposeHost.LOCAL);
        androidx.compose.runtime.EffectsKt.SideEffect(() -> {
            if (host != null) host.onBack = enabled ? onBack : null;
            return kotlin.Unit.INSTANCE;
        }, composer.c, 0);
    }

    /** Icons.Filled.Add. */
    public static hn1 addIcon() { return new hn1("Filled.Add", java.util.Collections.emptyList()); }
}
