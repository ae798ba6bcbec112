package com.meldenor.bro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.ChatMessage;
import unnamed.Platform;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || String.valueOf(((TextView) view).getText()).startsWith(text))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    /** Clicks the switch in the row of the given label. */
    static void toggle(View root, String label) throws InterruptedException {
        find((View) find(root, TextView.class, label).getParent().getParent(), CompoundButton.class, null).performClick();
        settle(3);
    }

    static void addWord(View root, String word) throws InterruptedException {
        EditText field = find(root, EditText.class, null);
        field.setText(word);
        settle(3);
        find((View) field.getParent(), android.widget.Button.class, null).performClick();
        settle(3);
    }

    static ChatMessage line(String id, String author, String text) {
        return new ChatMessage(id, author, null, text, null, null, Long.parseLong(id), Platform.TWITCH, null, null, null, 0x600);
    }

    @Test
    public void bannedWordsAreBeepedAndBotsAndCommandsSkipped() throws InterruptedException {
        MainActivity activity = Start.launch();
        View root = activity.getWindow().getDecorView();
        find(root, TextView.class, "OK").performClick();
        settle(3);
        find(root, TextView.class, "Settings").performClick();
        settle(3);
        find(root, TextView.class, "Read aloud").performClick();
        settle(3);
        toggle(root, "Read chat aloud");
        toggle(root, "Announce sender");
        toggle(root, "Treat repeated asterisks");
        addWord(root, "w".repeat(120));
        List<String> screen = Start.screen(root);
        assertTrue(String.join("\n", screen), screen.stream().anyMatch(l -> l.trim().equals("Text: Word is too long (max 100 characters)")));
        assertFalse(screen.stream().anyMatch(l -> l.trim().startsWith("Text: www")));
        addWord(root, "darn");
        assertTrue(Start.screen(root).stream().anyMatch(l -> l.trim().equals("Text: darn")));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = Shadows.shadowOf(tts);
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        BroApplication app = (BroApplication) activity.getApplication();
        app.chatEngine.liveMessages.setValue(Collections.singletonMap("TWITCH:chan", Arrays.asList(line("1", "bob", "well darn, 5 * 3 is 15"),
                line("2", "Nightbot", "follow us"), line("3", "carol", "!uptime"), line("4", "alice", "that **** game"))));
        settle(30);
        // Bob's banned word is cut out (the beep is an earcon), the lone asterisk stays, Nightbot and the command are skipped.
        assertEquals(Arrays.asList("bob says: well", ", 5 * 3 is 15", "alice says: that", "game"), shadow.getSpokenTextList());
    }
}
