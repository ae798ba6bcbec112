package com.meldenor.bro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ConnectionType;
import unnamed.MonitorPages;
import unnamed.NetworkSnapshot;
import unnamed.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatsTest {
    /** Lets the settings write and the screen settle (about a second), then returns the root screen's line after the Settings button. */
    static String besideSettings(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        List<String> lines = Start.screen(activity.getWindow().getDecorView());
        return lines.get(lines.indexOf(lines.stream().filter(line -> line.endsWith("Button: Settings")).findFirst().get()) + 1).trim();
    }

    @Test
    public void batteryStatsShowBesideTheSettingsButton() throws InterruptedException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -450000);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 73)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850));
        MainActivity activity = Start.launch();
        assertEquals("Text: 73% \u00b7 -1.7 W \u00b7 31.2\u00b0C", besideSettings(activity));
        // What the "Use Fahrenheit" and "Show battery stats" switches of the chat settings call.
        SettingsViewModel settings = new ViewModelProvider(activity).get(SettingsViewModel.class);
        settings.setUseFahrenheitTemp(true);
        assertEquals("Text: 73% \u00b7 -1.7 W \u00b7 88.2\u00b0F", besideSettings(activity));
        settings.setShowBatteryStats(false);
        assertFalse(besideSettings(activity).startsWith("Text: 73%"));
    }

    @Test
    public void noCurrentShowsNoPower() {
        assertEquals("73% \u00b7 31.2\u00b0C", MonitorPages.batteryStats(new NetworkSnapshot(ConnectionType.NONE, 73, 312, 3850, null), null, false));
    }
}
