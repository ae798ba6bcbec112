package unnamed;

import android.content.Context;

import com.meldenor.bro.BroApplication;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The main screen (SessionMode.MONITOR): the tile grid (SwitchingBiFunction case 6) with the
 * Settings button as its toggle row, one tile per monitored channel with its live status, and the
 * chat panel.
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
        SettingsViewModel settings = (SettingsViewModel) ru1.D(v93.a(SettingsViewModel.class), owner, uu1.s(owner), composer);
        ok2 showStats = ys1.e(settings.A, composer);
        ok2 fahrenheit = ys1.e(settings.B, composer);
        ConnectivityMonitor device = ((BroApplication) ((Context) composer.j(q7.b)).getApplicationContext()).appStateObserver;
        ok2 deviceState = ys1.e(device.networkState, composer);
        ok2 current = ys1.e(device.batteryState, composer);
        ChatEventHandler toggleRow = new ChatEventHandler(-1530458440, true, (kotlin.jvm.functions.Function2) (c, f) -> {
            dy1.layout(composer, if2.b, he3.a, () -> {
                dy1.button(composer, onOpenSettings, if2.b, true, () -> dy1.text(composer, if2.b, "Settings", ca0.g, 0L));
                NetworkSnapshot state = (NetworkSnapshot) deviceState.getValue();
                dy1.opt(composer, 1, !(Boolean) showStats.getValue() || state.level == null ? null
                        : (c2, f2) -> text(composer, batteryStats(state, (Integer) current.getValue(), (Boolean) fahrenheit.getValue())));
            });
            return kotlin.Unit.INSTANCE;
        });
        ChatEventHandler tiles = new ChatEventHandler(-1530458439, true, (kotlin.jvm.functions.Function2) (c, f) -> {
            for (Object item : (List) channels.getValue()) {
                StreamItem channel = (StreamItem) item;
                TileLiveInfo info = (TileLiveInfo) ((Map) statuses.getValue()).get(channel.streamId);
                boolean live = info != null && Boolean.TRUE.equals(info.live);
                composer.W(channel.streamId.hashCode());
                String name = channel.displayName.isEmpty() ? channel.handle : channel.displayName;
                // The stored title (a custom stream's label), unless it only repeats the name.
                boolean titled = !channel.label.isEmpty() && !channel.label.equalsIgnoreCase(name) && !channel.label.equalsIgnoreCase(channel.handle);
                dy1.layout(composer, if2.b, null, () -> {
                    dy1.text(composer, if2.b, name, ca0.g, 0L);
                    dy1.opt(composer, 1, !titled ? null : (c2, f2) -> text(composer, channel.label));
                    dy1.text(composer, if2.b, tileStatus(info), ca0.g, 0L);
                    dy1.opt(composer, 2, !live || info.title == null ? null : (c2, f2) -> text(composer, info.title));
                    dy1.opt(composer, 3, !live ? null : new SwitchingBiFunction((byte) 8, 0, info, if2.b));
                });
                composer.p(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        dy1.layout(composer, modifier != null ? (ChatRenderer) modifier : if2.b, null,
                () -> SlotLayout.layout(composer, if2.b, new SwitchingBiFunction(toggleRow, 0, tiles)));
        z73 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, f) -> {
                monitorPage(modifier, onOpenSettings, monitorViewModel, chatViewModel, (qd1) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * "73% · -1.7 W · 31.2°C": the battery level, the power (current in µA × voltage in mV; none
     * while the device reports no current) and the temperature, in °F when asked.
     */
    public static final String batteryStats(NetworkSnapshot device, Integer current, boolean fahrenheit) {
        String power = current == null ? "" : String.format(Locale.ROOT, " \u00b7 %.1f W", current * 1e-9 * device.voltage);
        double celsius = device.temperature / 10.0;
        return String.format(Locale.ROOT, "%d%%%s \u00b7 %.1f\u00b0%s", device.level, power, fahrenheit ? celsius * 9 / 5 + 32 : celsius, fahrenheit ? "F" : "C");
    }

    /** "Live", "Offline", or "…" while the status is not known yet (the viewers show in the tile's stats). */
    public static final String tileStatus(TileLiveInfo info) {
        if (info == null || info.live == null) {
            return "\u2026";
        }
        return info.live ? "Live" : "Offline";
    }

    static Object text(qd1 composer, String text) {
        dy1.text(composer, if2.b, text, ca0.g, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
