// Stand-in for androidx.core's DisplayCompat.getRoundedCorner (the platform's from API 31, else none).
package unnamed;

import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class DisplayCompat {
    public static RoundedCornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT < 31) return null;
        RoundedCorner corner = display.getRoundedCorner(position);
        return corner == null ? null : new RoundedCornerInfo(position, corner.getRadius());
    }
}
