// Stand-in for Material3's LocalColorScheme under the holder ChatUiKt uses.
package unnamed;

public final class LocalColors {
    public static final ez0 Local = ka0.a;
}
