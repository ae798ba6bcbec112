// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31 (same as InsetsBuilderImpl here).
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderImpl {
    public InsetsBuilderApi31(CompatInsets insets) {
        super(insets);
    }
}
