// Stand-in for Compose's DraggableAnchors under its obfuscated name: d the position of a value, b the closest value before or after a position.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class i82 {
    public final Map<Object, Float> anchors = new LinkedHashMap<>();

    public float d(Object value) {
        Float p = anchors.get(value);
        return p == null ? Float.NaN : p;
    }

    public Object b(float position, boolean forward) {
        Object best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> e : anchors.entrySet()) {
            float d = forward ? e.getValue() - position : position - e.getValue();
            if (d >= 0 && d < bestDistance) {
                bestDistance = d;
                best = e.getKey();
            }
        }
        return best;
    }
}
