package unnamed;

/**
 * A Rumble channel API response body, parsed into ChannelInfo by LoaderContinuation mode 4.
 */
public final class ChannelPayload {
    public final String body;

    public ChannelPayload(String body) {
        this.body = body;
    }
}
