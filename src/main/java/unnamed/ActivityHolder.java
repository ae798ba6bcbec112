package unnamed;

import java.lang.ref.Reference;

/**
 * The activity that is resumed now, held weakly so that it can still be collected; null when
 * none is.
 */
public final class ActivityHolder {
    public static volatile Reference current;
}
