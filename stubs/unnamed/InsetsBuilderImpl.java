// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: sets system-window and stable insets on a platform WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderImpl(CompatInsets insets) {
        platformBuilder = insets.platformInsets != null ? new WindowInsets.Builder(insets.platformInsets) : new WindowInsets.Builder();
    }

    public void setSystemWindowInsets(InsetValues insets) {
        platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    public void setStableInsets(InsetValues insets) {
        platformBuilder.setStableInsets(insets.toPlatformInsets());
    }

    public CompatInsets build() {
        return CompatInsets.wrap(null, platformBuilder.build());
    }
}
