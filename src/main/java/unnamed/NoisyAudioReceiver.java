/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy broadcast, handing a NoisyTask
 * built with this receiver to the focus manager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final FocusManager audioFocus;
    public final AudioSession audioSession;
    public final PlaybackController controller;

    public NoisyAudioReceiver(PlaybackController controller, FocusManager audioFocus, AudioSession audioSession) {
        this.controller = controller;
        this.audioFocus = audioFocus;
        this.audioSession = audioSession;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action, including a null one, falls through with no effect.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.audioFocus.submit(new NoisyTask(this, (byte) 6));
        }
    }
}
