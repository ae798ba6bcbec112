package com.meldenor.bro;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric creates BroApplication, then MainActivity through create, start and
 * resume, as Android would; then it prints the texts and controls of the activity's view tree.
 * Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The last launched activity's controller (stop, restart, resume). */
    static ActivityController<MainActivity> controller;

    /** With -Dbro.hosts=HOST:PORT the app's connections go to the stand-in hosts there (README: Stand-in hosts). */
    @BeforeClass
    public static void standInHosts() throws Exception {
        hosts.HostsSetting.apply();
    }

    /** Starts the app and returns MainActivity once the screen has settled (about two seconds of main-looper work). */
    static MainActivity launch() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** One line per text, control or icon, indented by depth: "Button: Settings", "Switch [on]: Timestamps", "Text: ...", "Icon: ...". */
    static List<String> screen(View view) {
        List<String> lines = new ArrayList<>();
        walk(view, 0, lines);
        return lines;
    }

    static void walk(View view, int depth, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String indent = "  ".repeat(depth);
        if (view instanceof CompoundButton) {
            CompoundButton toggle = (CompoundButton) view;
            lines.add(indent + "Switch [" + (toggle.isChecked() ? "on" : "off") + "]: " + toggle.getText());
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add(indent + "Field: " + field.getText() + (field.getHint() != null ? " (" + field.getHint() + ")" : ""));
        } else if (view instanceof Button) {
            lines.add(indent + "Button: " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            lines.add(indent + "Text: " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            lines.add(indent + "Icon: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), depth + 1, lines);
            }
        }
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = launch();
        System.out.println(activity.getApplication().getClass().getName() + " / " + activity.getClass().getName());
        for (String line : screen(activity.getWindow().getDecorView())) {
            System.out.println(line);
        }
    }
}
