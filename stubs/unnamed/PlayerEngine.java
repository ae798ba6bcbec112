// Stand-in for Media3's ExoPlayerImpl under a second renamed name, as the end-of-playback progress check reads it.
package unnamed;

public abstract class PlayerEngine {
    public PlaybackSnapshot state;

    public abstract Timeline timeline();

    public abstract int uidIndex();

    public abstract int windowIndex();

    public abstract int periodIndex();

    public abstract long position();

    public abstract long duration();

    public abstract boolean isPlaying();

    public void checkThread() {
    }
}
