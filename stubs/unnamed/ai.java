// Stand-in for an obfuscated holder of Compose helpers: d Arrangement.Start, f Arrangement.Top, v Icons.Filled.Delete, a Canvas.
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class ai {
    public static final cf d = new cf(0f, null);
    public static final af f = new cf(0f, null);
    static hn1 delete;

    public static hn1 v() {
        if (delete == null) delete = new hn1("Filled.Delete", Collections.emptyList());
        return delete;
    }

    /** A Canvas: drawing is not rebuilt, so it is an empty node. */
    public static void a(ChatRenderer modifier, Function1 onDraw, qd1 composer, int changed) {
        dy1.emit(composer, modifier, null, null);
    }
}
