// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36 (same as InsetsBuilderImpl here).
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderImpl {
    public InsetsBuilderApi36(CompatInsets insets) {
        super(insets);
    }
}
