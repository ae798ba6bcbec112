// Stand-in for Compose's easing curves holder under an obfuscated name (b = FastOutSlowIn, not evaluated as a curve here).
package unnamed;

public final class jg2 {
    public static final cj0 b = f -> f;
}
