/*
 * Holds the arguments of one render call so it can run later. invoke casts its first argument to
 * qd1, converts both stored flag words with Bits.updateChangedFlags, passes everything to
 * CoroutineIntrinsics.render and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class RenderCall implements SuspendFunction {
    @Override
    public final Object invoke(Object composer, Object changed) {
        qd1 composerHandle = (qd1) composer;
        // The lowest bit of flagsA is forced on before conversion; flagsB is converted unchanged.
        int changedFlags = Bits.updateChangedFlags(flagsA | 1);
        int changedFlags1 = Bits.updateChangedFlags(flagsB);
        CoroutineIntrinsics.render(source, tag, config, first, second, style, layout, theme, composerHandle, changedFlags, changedFlags1);
        return UnitValue.INSTANCE;
    }

    public RenderCall(CacheKey source, String tag, ChatRenderer config, ToggleHandler first, ToggleHandler second, RenderStyle style, RenderLayout layout, ChatEventHandler theme, int flagsA, int flagsB) {
        this.source = source;
        this.tag = tag;
        this.config = config;
        this.first = first;
        this.second = second;
        this.style = style;
        this.layout = layout;
        this.theme = theme;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final CacheKey source;
    public final String tag;
    public final ChatRenderer config;
    public final ToggleHandler first;
    public final ToggleHandler second;
    public final RenderStyle style;
    public final RenderLayout layout;
    public final ChatEventHandler theme;
    public final int flagsA;
    public final int flagsB;
}
