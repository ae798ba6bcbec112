package unnamed;

import kotlin.Unit;

/** Restart block of CircularProgressKt.CircularProgress: composes it again with the same arguments. */
public final class CircularProgressRestart implements yc1 {
    public final lf2 modifier;
    public final long indicatorColor, trackColor;
    public final float strokeWidth, gapSize;
    public final int strokeCap, changed, defaults;

    public CircularProgressRestart(lf2 modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changed, int defaults) {
        this.modifier = modifier;
        this.indicatorColor = indicatorColor;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        CircularProgressKt.CircularProgress(modifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, (qd1) composer, ChangedFlags.update(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
