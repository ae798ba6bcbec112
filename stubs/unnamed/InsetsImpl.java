// Stand-in for androidx.core's WindowInsetsCompat.Impl: the base (consumed) insets that the API-level impls override.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsImpl {
    public final CompatInsets host;

    public InsetsImpl(CompatInsets host) {
        this.host = host;
    }

    public boolean isRound() { return false; }

    public InsetValues getSystemWindowInsets() { return InsetValues.NONE; }

    public InsetValues getStableInsets() { return InsetValues.NONE; }

    public InsetValues getSystemGestureInsets() { return getSystemWindowInsets(); }

    public InsetValues getMandatorySystemGestureInsets() { return getSystemWindowInsets(); }

    public InsetValues getTappableElementInsets() { return getSystemWindowInsets(); }

    public CutoutCompat getDisplayCutoutCompat() { return null; }

    public InsetValues getInsetsOf(int type) { return InsetValues.NONE; }

    public InsetValues getInsetsIgnoringVisibility(int type) {
        if ((type & 8) != 0) throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        return InsetValues.NONE;
    }

    public boolean isTypeVisible(int type) { return true; }

    public List<Rect> getBoundingRects(int type) { return Collections.emptyList(); }

    public List<Rect> getMandatoryBoundingRects(int type) { return Collections.emptyList(); }

    public CompatInsets inset(int left, int top, int right, int bottom) { return host; }

    public void setBoundingRects(Rect[][] rects) { }

    public void setMandatoryBoundingRects(Rect[][] rects) { }

    public void setInsetsFromView(View view) { }

    public void copyStateTo(CompatInsets dest) { }

    public void setDisplayCutoutFromView(View view) { }

    public void computeBoundingRects() { }

    public void setDisplayCutout(DisplayShapeInfo displayCutout) { }

    public void setTypeInsets(InsetValues[] typeInsets) { }

    public void setVisibleInsets(InsetValues visibleInsets) { }

    public void setParent(CompatInsets parent) { }

    public void setSystemUiFlags(int flags) { }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsImpl)) return false;
        InsetsImpl other = (InsetsImpl) o;
        return isRound() == other.isRound() && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutoutCompat(), other.getDisplayCutoutCompat());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), getSystemWindowInsets(), getStableInsets(), getDisplayCutoutCompat());
    }
}
