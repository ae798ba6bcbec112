package com.meldenor.bro;

import static com.meldenor.bro.AudioSourcesTest.click;
import static com.meldenor.bro.AudioSourcesTest.find;
import static com.meldenor.bro.AudioSourcesTest.openSettings;
import static com.meldenor.bro.AudioSourcesTest.settle;
import static com.meldenor.bro.AudioSourcesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class BackupImportScreenTest {
    static final Uri FILE = Uri.parse("content://com.example.files/backup.txt");

    /** An encrypted backup of a settings backup: PBKDF2 key, AES-GCM, fields in Base64. */
    static byte[] encrypted(String settings, String password) throws Exception {
        byte[] salt = "0123456789abcdef".getBytes(StandardCharsets.UTF_8), iv = "0123456789ab".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, AppUtils2.deriveAesKey(password.toCharArray(), salt, 1000), new GCMParameterSpec(128, iv));
        Base64.Encoder b64 = Base64.getEncoder();
        return ("meldenor-backup;v=1;iter=1000;salt=" + b64.encodeToString(salt) + ";iv=" + b64.encodeToString(iv) + ";ct="
                + b64.encodeToString(cipher.doFinal(settings.getBytes(StandardCharsets.UTF_8)))).getBytes(StandardCharsets.UTF_8);
    }

    /** Picks the file through the picker's result and answers the password prompt. */
    static void importWith(MainActivity activity, String password) throws InterruptedException {
        click(activity, "Import a backup");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(FILE));
        settle(10);
        find(activity, "Enter the backup password");
        type(activity, "Password", password);
        click(activity, "Import");
        settle(20);
    }

    @Test
    public void anEncryptedBackupIsImportedWithItsPassword() throws Exception {
        byte[] backup = encrypted("{\"format\":\"meldenor-settings-backup\",\"version\":1,\"appSettings\":{\"rumble_api_url\":"
                + "\"https://rumble.com/-livestream-api/get-data?key=k\",\"chat_timestamps\":false,\"chat_tts_match_action\":\"SILENCE\"}}", "secret");
        MainActivity activity = Start.launch();
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(FILE, () -> new ByteArrayInputStream(backup));
        openSettings(activity);
        importWith(activity, "wrong");
        find(activity, "Wrong password, or the file is corrupted.");
        click(activity, "OK");
        importWith(activity, "secret");
        find(activity, "Rumble: applied.");
        click(activity, "OK");

        MainActivity relaunched = Start.launch();
        openSettings(relaunched);
        click(relaunched, "Channels");
        List<String> screen = Start.screen(relaunched.getWindow().getDecorView()).stream().map(String::trim).collect(Collectors.toList());
        String shown = String.join("\n", screen);
        assertTrue(shown, screen.contains("Text: Rumble"));
        // The imported SILENCE is the Read aloud page's "Silence"; timestamps (on by default) are off.
        assertEquals(shown, "Switch [on]:", screen.get(screen.indexOf("Text: Silence") - 1));
        assertEquals(shown, "Switch [off]:", screen.get(screen.indexOf("Text: Prefix each chat line with its send time.") + 1));
    }
}
