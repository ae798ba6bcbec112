// Stand-in for Compose's TextForegroundStyle under a renamed name.
package unnamed;

public interface ForegroundStyle {
    long color();

    BrushStyle brush();

    float alpha();
}
