// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 (same as InsetsBuilderImpl here).
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public InsetsBuilderApi30(CompatInsets insets) {
        super(insets);
    }
}
