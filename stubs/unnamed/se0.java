// Stand-in for Compose's CompositionLocals holder under an obfuscated name: h LocalDensity, n LocalLayoutDirection, t LocalViewConfiguration.
package unnamed;

public final class se0 {
    public static final ez0 h = new ez0(() -> new Density(1f, 1f)), n = new ez0(() -> mx1.Ltr), t = new ez0(jg4::new);

    /** A density of the screen. */
    public static final class Density implements ScreenDensity {
        final float density, fontScale;

        public Density(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float b() {
            return density;
        }

        @Override
        public float m() {
            return fontScale;
        }
    }
}
