// Stand-in for androidx.core's NotificationCompat API 37 action helpers; the platform API they call is above the compile SDK, so nothing to set.
package unnamed;

import android.app.Notification;

public final class Api37Helper {
    private Api37Helper() {
    }

    public static void setSuggested(Notification.Action.Builder builder) {
    }

    public static void setCompact(Notification.Action.Builder builder) {
    }
}
