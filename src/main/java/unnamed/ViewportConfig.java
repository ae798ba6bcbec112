/*
 * MeasureOutcome that holds size bounds, an attribute map and two handlers. Its getters return the
 * stored values, and dispatch runs onEnd.
 */
package unnamed;

import java.util.Map;

public final class ViewportConfig implements MeasureOutcome {
    public final int minSize;

    public final int maxSize;

    public final Map attributes;

    public final ToggleHandler onStart;

    public final ToggleHandler onEnd;

    public final LayoutHost host;

    public ViewportConfig(int minSize, int maxSize, Map attributes, ToggleHandler onStart, ToggleHandler onEnd, LayoutHost host) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.attributes = attributes;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.host = host;
    }

    @Override
    public int getMinSize() {
        return this.minSize;
    }

    @Override
    public int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public Map getAttributes() {
        return this.attributes;
    }

    @Override
    public ToggleHandler getOnStart() {
        return this.onStart;
    }

    @Override
    public void dispatch() {
        // onStart is only returned by its getter; only onEnd is invoked here, and it receives the
        // host's current placementScope.
        this.onEnd.invoke(this.host.placementScope);
    }
}
