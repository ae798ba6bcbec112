// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35 (same as InsetsBuilderImpl here).
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderImpl {
    public InsetsBuilderApi35(CompatInsets insets) {
        super(insets);
    }
}
