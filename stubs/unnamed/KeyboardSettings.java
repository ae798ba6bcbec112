// Stand-in for Compose's KeyboardOptions under a renamed name (the mask says which options keep their defaults).
package unnamed;

public final class KeyboardSettings {
    public final int mask;

    public KeyboardSettings(int mask) {
        this.mask = mask;
    }
}
