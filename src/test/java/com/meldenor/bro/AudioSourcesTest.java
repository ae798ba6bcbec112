package com.meldenor.bro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.SourceWebView;

@RunWith(RobolectricTestRunner.class)
public class AudioSourcesTest {
    /** The view whose text, hint or description is text, else the first whose text starts with it (a row's title). */
    static View find(MainActivity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text, true);
        found = found != null ? found : find(activity.getWindow().getDecorView(), text, false);
        if (found == null) throw new AssertionError(text + " in\n" + String.join("\n", Start.screen(activity.getWindow().getDecorView())));
        return found;
    }

    static View find(View v, String text, boolean exact) {
        String shown = v instanceof TextView ? ((TextView) v).getText() + "" : "";
        if (v.isShown() && (exact ? text.equals(shown) || v instanceof TextView && text.equals(String.valueOf(((TextView) v).getHint()))
                || text.equals(String.valueOf(v.getContentDescription())) : shown.startsWith(text + " "))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, exact);
            if (found != null) return found;
        }
        return null;
    }

    static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(MainActivity activity, String text) throws InterruptedException {
        find(activity, text).performClick();
        settle(5);
    }

    /** Opens the settings list, past the what's-new prompt when it shows. */
    static void openSettings(MainActivity activity) throws InterruptedException {
        if (find(activity.getWindow().getDecorView(), "Not now", true) != null) click(activity, "Not now");
        click(activity, "Settings");
    }

    static void type(MainActivity activity, String hint, String text) throws InterruptedException {
        ((EditText) find(activity, hint)).setText(text);
        settle(2);
    }

    @Test
    public void aSourceAddedOnThePagePlaysInAHiddenWebViewOnceTheActivityStops() throws InterruptedException {
        MainActivity activity = Start.launch();
        openSettings(activity);
        click(activity, "Audio sources");
        type(activity, "Page URL (https://\u2026)", "http://radio.example/live");
        click(activity, "Add an audio source");
        find(activity, "Enter a page URL that starts with https://.");
        type(activity, "Page URL (https://\u2026)", "https://radio.example/live");
        type(activity, "Label (optional)", "Radio");
        click(activity, "Add an audio source");
        List<String> screen = Start.screen(activity.getWindow().getDecorView());
        assertTrue(String.join("\n", screen), screen.stream().anyMatch(line -> line.trim().equals("Text: Radio")));

        Start.controller.pause().stop();
        settle(10);
        SourceWebView view = (SourceWebView) ((BroApplication) activity.getApplication()).audioWebSourceHost.webViews.values().iterator().next();
        assertEquals("https://radio.example/live", Shadows.shadowOf(view.webView).getLastLoadedUrl());
    }
}
