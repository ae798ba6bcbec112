package com.meldenor.bro;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theAppStartsOnTheRootScreen() throws InterruptedException {
        MainActivity activity = Start.launch();
        assertTrue(activity.getApplication() instanceof BroApplication);
        List<String> screen = Start.screen(activity.getWindow().getDecorView());
        assertTrue(String.join("\n", screen), screen.stream().anyMatch(line -> line.trim().equals("Button: Settings")));
    }
}
