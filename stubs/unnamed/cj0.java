// Stand-in for Compose's Easing under its obfuscated name.
package unnamed;

public interface cj0 {
    float a(float fraction);
}
