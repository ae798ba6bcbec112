// Stand-in for Material3's LocalTypography under the holder ChatUiKt uses.
package unnamed;

public final class LocalTypography {
    public static final ez0 Local = db4.a;
}
