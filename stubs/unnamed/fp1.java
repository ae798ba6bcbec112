// Stand-in for an animated Float State under its obfuscated name: it holds the end value.
package unnamed;

public final class fp1 {
    public final float value;

    public fp1(float value) {
        this.value = value;
    }
}
