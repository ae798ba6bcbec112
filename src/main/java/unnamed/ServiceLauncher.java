package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meldenor.bro.chat.BroForegroundService;

/**
 * Starts (or refreshes) the foreground service while it has a title or subtitle to show, and
 * stops it when both are gone. Returns whether the service is now started.
 */
public final class ServiceLauncher {
    public static boolean sync(Context context) {
        Intent intent = new Intent(context, BroForegroundService.class);
        if (BroForegroundService.chatTitle == null && BroForegroundService.chatSubtitle == null) {
            context.stopService(intent);
            return false;
        }
        try {
            context.startForegroundService(intent);
            return true;
        } catch (RuntimeException e) {
            Log.e("MeldeNorBro", "starting the foreground service failed", e);
            return false;
        }
    }
}
