// Stand-in for androidx.core's WindowInsetsCompat: the platform insets, its impl (the base one here), wrap and insetInsets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class CompatInsets {
    public final WindowInsets platformInsets;
    public final InsetsImpl impl;

    public CompatInsets(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.impl = new InsetsImpl(this);
    }

    public static CompatInsets wrap(View view, WindowInsets insets) {
        return new CompatInsets(insets);
    }

    public static InsetValues insetBy(InsetValues insets, int left, int top, int right, int bottom) {
        return InsetValues.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
