package unnamed;

public final class KickStreamError extends KickStreamStatus {
    public final String message;

    public KickStreamError(String message) {
        this.message = message;
    }
}
