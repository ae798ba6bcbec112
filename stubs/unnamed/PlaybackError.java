// Stand-in for Media3's ExoPlaybackException under a third renamed name (see PlayerError).
package unnamed;

public class PlaybackError extends PlayerError {
    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(type, cause, errorCode);
    }
}
