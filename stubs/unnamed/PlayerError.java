// Stand-in for Media3's ExoPlaybackException (type, cause, error code).
package unnamed;

public class PlayerError extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
