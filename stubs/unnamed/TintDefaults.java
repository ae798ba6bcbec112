// Stand-in for Compose's vector defaults under the holder ChatUiKt uses (Default = the default tint blend mode).
package unnamed;

public final class TintDefaults {
    public static final int Default = 5;
}
