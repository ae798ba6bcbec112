// Stand-in for Media3's ExoPlaybackException under a second renamed name (see PlayerError).
package unnamed;

public class PlayerMessage extends PlayerError {
    public PlayerMessage(int type, Throwable cause, int errorCode) {
        super(type, cause, errorCode);
    }
}
