// Stand-in for androidx.core's NotificationCompat API 31 action helper (authentication not required).
package unnamed;

import android.app.Notification;

public final class Api31Helper {
    private Api31Helper() {
    }

    public static void setAllowSystemGenerated(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
