/*
 * Reads values from one t5 state, with kind choosing which: a resolved value, a target in the
 * direction of travel, the anchors, or the anchors paired with state.h.
 */
package unnamed;

import kotlin.Pair;

public final class ValueProvider implements ic1 {
    public final byte kind;
    public final t5 state;

    public ValueProvider(t5 state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object b() {
        t5 state = this.state;
        switch (this.kind) {
            case 0: {
                // When state.k holds a value it wins in cases 0 and 1; otherwise the result comes
                // from the offset in state.i.
                Object value = state.k.getValue();
                if (value == null) {
                    float offset = state.i.g();
                    zu2 current = state.g;
                    // A NaN offset falls back to the value in state.g.
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, current.getValue());
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = state.k.getValue();
                if (value == null) {
                    float offset = state.i.g();
                    zu2 current = state.g;
                    if (!Float.isNaN(offset)) {
                        Object currentValue = current.getValue();
                        i82 anchors = state.d();
                        float anchorPosition = anchors.d(currentValue);
                        if (anchorPosition != offset && !Float.isNaN(anchorPosition)) {
                            // Searches on the side the offset has moved to: an anchor below the
                            // offset uses b(offset, true), otherwise b(offset, false); a null
                            // result falls back to the current value.
                            if (anchorPosition < offset) {
                                value = anchors.b(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.b(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 2:
                return state.d();
            // Pairs the anchors with the value in state.h.
            default: {
                i82 anchors = state.d();
                Object value = state.h.getValue();
                return new Pair(anchors, value);
            }
        }
    }

}
