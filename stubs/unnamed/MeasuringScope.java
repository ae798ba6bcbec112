// Stand-in for Compose's MeasureScope: density conversion and layout(width, height, alignment lines, placement block).
package unnamed;

public interface MeasuringScope {
    int roundToPx(float dp);

    MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, ToggleHandler placementBlock);
}
