// Stand-in for Media3's audio session NoisyAudioReceiver holds.
package unnamed;

public interface AudioSession {
}
