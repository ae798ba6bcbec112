// Stand-in for Compose's MeasureResult: size, alignment lines, rulers and placeChildren (dispatch).
package unnamed;

public interface MeasureOutcome {
    int getMinSize();

    int getMaxSize();

    java.util.Map getAttributes();

    ToggleHandler getOnStart();

    void dispatch();
}
