// Stand-in for androidx.core's NotificationCompat API 36 builder helper; the platform API it calls is above the compile SDK, so nothing to set.
package unnamed;

import android.app.Notification;

public final class Api36Helper {
    private Api36Helper() {
    }

    public static void applyBubbles(Notification.Builder builder) {
    }
}
