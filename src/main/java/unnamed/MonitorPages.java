package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The main screen (SessionMode.MONITOR): a Settings button, one tile per monitored channel with
 * its live status, then the chat panel.
 */
public final class MonitorPages {
    public static final void monitorPage(Object modifier, Lambda0 onOpenSettings, Object monitorViewModel, Object chatViewModel, qd1 composer, int changed) {
        composer.X(-1530458441);
        ug4 owner = c52.a(composer);
        if (owner == null) {
            iy0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        StreamMonitorViewModel monitor = monitorViewModel != null ? (StreamMonitorViewModel) monitorViewModel
                : (StreamMonitorViewModel) ru1.D(v93.a(StreamMonitorViewModel.class), owner, uu1.s(owner), composer);
        ok2 channels = ys1.e(monitor.getChannelsState(), composer);
        ok2 statuses = ys1.e(monitor.getStatusState(), composer);
        dy1.layout(composer, modifier != null ? (ChatRenderer) modifier : if2.b, null, () -> {
            dy1.button(composer, onOpenSettings, if2.b, true, () -> dy1.text(composer, if2.b, "Settings", ca0.g, 0L));
            for (Object item : (List) channels.getValue()) {
                StreamItem channel = (StreamItem) item;
                TileLiveInfo info = (TileLiveInfo) ((Map) statuses.getValue()).get(channel.streamId);
                composer.W(channel.streamId.hashCode());
                dy1.layout(composer, if2.b, null, () -> {
                    dy1.text(composer, if2.b, channel.displayName, ca0.g, 0L);
                    dy1.text(composer, if2.b, tileStatus(info), ca0.g, 0L);
                });
                composer.p(false);
            }
            ChatUiKt.chatPanel(if2.b, (ChatViewModel) chatViewModel, composer, 0);
        });
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, f) -> {
                monitorPage(modifier, onOpenSettings, monitorViewModel, chatViewModel, (qd1) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** "Live · 12 watching", "Live", "Offline", or "…" while the status is not known yet. */
    public static final String tileStatus(TileLiveInfo info) {
        if (info == null || info.live == null) {
            return "\u2026";
        }
        if (!info.live) {
            return "Offline";
        }
        return info.viewerCount == null ? "Live" : "Live \u00b7 " + info.viewerCount + " watching";
    }
}
