// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34 (same as InsetsBuilderImpl here).
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderImpl {
    public InsetsBuilderApi34(CompatInsets insets) {
        super(insets);
    }
}
