package unnamed;

public final class KickStreamOffline extends KickStreamStatus {
    public static final KickStreamOffline INSTANCE = new KickStreamOffline();
}
