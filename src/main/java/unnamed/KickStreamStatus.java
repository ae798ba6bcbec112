package unnamed;

/**
 * What Kick's channel API says of a channel's stream: live, offline, or an error text.
 */
public abstract class KickStreamStatus {
}
