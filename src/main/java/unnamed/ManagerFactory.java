package unnamed;

import android.app.NotificationManager;
import android.app.Service;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a system manager for a service; kind 10 is the NotificationManager.
 */
public final class ManagerFactory implements Function0 {
    public final Service service;
    public final byte kind;

    public ManagerFactory(Service service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.service.getSystemService(NotificationManager.class);
    }
}
