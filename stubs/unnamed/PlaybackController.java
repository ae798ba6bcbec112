// Stand-in for Media3's player controller NoisyAudioReceiver holds.
package unnamed;

public interface PlaybackController {
}
