// Stand-in for Media3's PlaybackParameters (speed, pitch; DEFAULT).
package unnamed;

public class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1.0F, 1.0F);
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
