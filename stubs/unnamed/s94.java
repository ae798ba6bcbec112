// Stand-in for Compose's TweenSpec under its obfuscated name.
package unnamed;

public final class s94 {
    public final int duration;
    public final cj0 easing;

    public s94(int duration, cj0 easing) {
        this.duration = duration;
        this.easing = easing;
    }
}
