/*
 * Builds inset values for a view from a platform WindowInsets plus stored state. System window
 * insets are read once from the platform and cached. getInsets turns them, the parent's stable
 * insets, the visible insets, optional per-type overrides and systemUiFlags bits into insets for
 * one type bit. Types are bit flags 1 through 512, ten in all, and InsetTypes.indexOf maps each to
 * a slot in the ten-element rect tables. getInsetsOf and getInsetsIgnoringVisibility merge several
 * types by per-side maximum, and computeBoundingRects turns the results into edge strips sized by
 * setInsetsFromView.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImplApi30 extends InsetsImpl {
    public final WindowInsets platformInsets;
    /**
     * Cache for getSystemWindowInsets; null until the first read.
     */
    public InsetValues consumedSystemInsets = null;
    public DisplayShapeInfo displayCutout;
    /**
     * Only two bits are read here: bit 4 suppresses status bar insets and bit 2 suppresses
     * navigation bar insets, in getInsets and equals.
     */
    public int systemUiFlags;
    /**
     * Indexed by InsetTypes.indexOf(type); each entry is null or the strips for that type.
     */
    public Rect[][] boundingRects;
    /**
     * Optional per-type overrides; getInsets reads only the ime slot.
     */
    public InsetValues[] typeInsets;
    public InsetValues visibleInsets;
    public CompatInsets parentInsets;
    public Rect[][] mandatoryBoundingRects;

    /**
     * Set by setInsetsFromView; toRects uses them as the full extent of each strip, so they stay 0
     * until then.
     */
    public int viewWidth;
    public int viewHeight;

    public WindowInsetsImplApi30(CompatInsets parentInsets, WindowInsets windowInsets) {
        super(parentInsets);
        boundingRects = new Rect[10][];
        mandatoryBoundingRects = new Rect[10][];
        platformInsets = windowInsets;
    }

    /**
     * Returns null without a view or without a display. Otherwise it reports the real display size
     * and four corner radii, each 0 when the corner is unknown or when DeviceQuirks says to skip
     * rounded corners.
     */
    private DisplayShapeInfo computeDisplayCutout(View view) {
        if(view == null) {
            return null;
        }
        Display display = view.getDisplay();
        if(display == null) {
            return null;
        }
        Point displaySize = new Point();

        display.getRealSize(displaySize);

        if(DeviceQuirks.INSTANCE.skipRoundedCorners()) {
            return DisplayShapeInfo.create(
                displaySize.x,
                displaySize.y,
                true,
                0,
                0,
                0,
                0
            );
        } else {
            RoundedCornerInfo left = DisplayCompat.getRoundedCorner(display, 0);
            RoundedCornerInfo top = DisplayCompat.getRoundedCorner(display, 1);
            RoundedCornerInfo right = DisplayCompat.getRoundedCorner(display, 2);
            RoundedCornerInfo bottom = DisplayCompat.getRoundedCorner(display, 3);
            return DisplayShapeInfo.create(
                displaySize.x,
                displaySize.y,
                false,
                left != null ? left.radius : 0,
                top != null ? top.radius : 0,
                right != null ? right.radius : 0,
                bottom != null ? bottom.radius : 0
            );
        }
    }

    /**
     * Concatenates the stored arrays for each set bit in increasing bit order, skipping types with
     * no array; mask 3 with arrays of 1 and 2 rects gives 3 rects, type 1 first. With one
     * contributing type, the list is an Arrays.asList view of the stored array itself.
     */
    private static List<Rect> collectRects(Rect[][] rectsByIndex, int typeMask) {
        Rect[] result = null;

        for(int i = 1; i <= 512; i <<= 1) {
            if((typeMask & i) == 0) {
                continue;
            }

            int index = InsetTypes.indexOf(i);
            Rect[] next = rectsByIndex[index];
            if(next == null) {
                continue;
            }

            if(result == null) {
                result = next;
                continue;
            }

            Rect[] merged = new Rect[result.length + next.length];
            System.arraycopy(result, 0, merged, 0, result.length);
            System.arraycopy(next, 0, merged, result.length, next.length);
            result = merged;
        }

        return result == null ? Collections.EMPTY_LIST : Arrays.asList(result);
    }

    /**
     * Each non-zero side becomes a strip along that edge spanning the whole view, in the order
     * left, top, right, bottom. With a 1080 by 2400 view and a top inset of 80, the only rect is
     * (0, 0, 1080, 80).
     */
    private Rect[] toRects(InsetValues insets) {
        ArrayList rects = new ArrayList();
        int insetLeft = insets.left;
        int insetBottom = insets.bottom;
        int insetRight = insets.right;
        int insetTop = insets.top;

        if(insetLeft != 0) {
            rects.add(new Rect(0, 0, insets.left, this.viewHeight));
        }
        if(insetTop != 0) {
            rects.add(new Rect(0, 0, this.viewWidth, insetTop));
        }
        if(insetRight != 0) {
            rects.add(
                new Rect(
                    this.viewWidth - insetRight,
                    0,
                    this.viewWidth,
                    this.viewHeight
                )
            );
        }
        if(insetBottom != 0) {
            rects.add(
                new Rect(
                    0,
                    this.viewHeight - insetBottom,
                    this.viewWidth,
                    this.viewHeight
                )
            );
        }

        Rect[] result = new Rect[rects.size()];

        return (Rect[]) rects.toArray(result);
    }

    /**
     * Takes the per-side maximum over every type in the mask, so a status top of 80 and a
     * navigation bottom of 120 combine to (0, 80, 0, 120), not a sum.
     */
    private InsetValues getInsetsForTypes(int typeMask, boolean ignoreVisibility) {
        InsetValues result = InsetValues.NONE;

        for(int i = 1; i <= 512; i <<= 1) {
            if((typeMask & i) == 0) {
                continue;
            }

            InsetValues current = getInsets(i, ignoreVisibility);
            result = InsetValues.of(
                Math.max(result.left, current.left),
                Math.max(result.top, current.top),
                Math.max(result.right, current.right),
                Math.max(result.bottom, current.bottom)
            );
        }

        return result;
    }

    private InsetValues getRootStableInsets() {
        if(this.parentInsets != null) {
            return this.parentInsets.impl.getStableInsets();
        } else {
            return InsetValues.NONE;
        }
    }

    /**
     * Visible insets are not read on this class; always returns null.
     */
    private InsetValues getVisibleInsetsLegacy(View view) {
        return null;
    }

    /**
     * Only bits 2 and 4 (mask 6) count, so flags 6 and 2 differ while 2 and 3 match.
     */
    public static boolean hasSameSystemBarsMask(int lhs, int rhs) {
        int lhsSystemBars = lhs & 6;
        int rhsSystemBars = rhs & 6;
        return lhsSystemBars == rhsSystemBars;
    }

    @Override
    public void setBoundingRects(Rect[][] rects) {
        // Only the outer array is cloned; the inner Rect arrays stay shared with the caller.
        Objects.requireNonNull(rects);
        this.boundingRects = rects.clone();
    }

    @Override
    public void setMandatoryBoundingRects(Rect[][] rects) {
        Objects.requireNonNull(rects);
        this.mandatoryBoundingRects = rects.clone();
    }

    /**
     * Works on a single type bit. Unhandled types, including 4, 256 and 512, and bars suppressed
     * by systemUiFlags fall through to InsetValues.NONE. ignoreVisibility only matters for types 1
     * and 2.
     */
    public InsetValues getInsets(int type, boolean ignoreVisibility) {
        InsetValues result = InsetValues.NONE;

        if(type != 1) {
            InsetValues stored = null;
            if(type != 2) {
                if(type != 8) {
                    if(type == 16) {
                        return getSystemGestureInsets();
                    }
                    if(type == 32) {
                        return getMandatorySystemGestureInsets();
                    }
                    if(type == 64) {
                        return getTappableElementInsets();
                    }
                    if(type == 128) {
                        // The parent's cutout takes precedence over this instance's own, and the
                        // platform cutout's safe insets become the insets.
                        CompatInsets parent = this.parentInsets;
                        CutoutCompat cutout;
                        if(parent != null) {
                            cutout = parent.impl.getDisplayCutoutCompat();
                        } else {
                            cutout = getDisplayCutoutCompat();
                        }
                        if(cutout != null) {
                            DisplayCutout platformCutout = cutout.cutout;
                            return InsetValues.of(
                                platformCutout.getSafeInsetLeft(),
                                platformCutout.getSafeInsetTop(),
                                platformCutout.getSafeInsetRight(),
                                platformCutout.getSafeInsetBottom()
                            );
                        }
                    }
                } else {
                    // ime
                    InsetValues[] typeInsets = this.typeInsets;
                    // A stored ime override wins. Otherwise ime insets appear when the system
                    // window bottom exceeds the root stable bottom, so 900 against 120 gives (0,
                    // 0, 0, 900). Failing that, the same test is applied to the visible insets.
                    if(typeInsets != null) {
                        stored = typeInsets[InsetTypes.indexOf(8)];
                    }
                    if(stored != null) {
                        return stored;
                    }
                    InsetValues systemWindow = getSystemWindowInsets();
                    InsetValues rootStable = getRootStableInsets();
                    int bottom = systemWindow.bottom;
                    if(bottom > rootStable.bottom) {
                        return InsetValues.of(0, 0, 0, bottom);
                    }
                    InsetValues visible = this.visibleInsets;
                    if(visible != null && !visible.equals(result)) {
                        int visibleBottom = this.visibleInsets.bottom;
                        if(visibleBottom > rootStable.bottom) {
                            return InsetValues.of(0, 0, 0, visibleBottom);
                        }
                    }
                }
            } else {
                // navigation bars
                if(ignoreVisibility) {
                    // When ignoring visibility, each side is the larger of the root and own stable
                    // values, and top is always 0.
                    InsetValues rootStable = getRootStableInsets();
                    InsetValues stable = getStableInsets();
                    return InsetValues.of(
                        Math.max(rootStable.left, stable.left),
                        0,
                        Math.max(rootStable.right, stable.right),
                        Math.max(rootStable.bottom, stable.bottom)
                    );
                }
                if((systemUiFlags & 2) == 0) {
                    InsetValues systemWindow = getSystemWindowInsets();
                    CompatInsets parent = this.parentInsets;
                    if(parent != null) {
                        stored = parent.impl.getStableInsets();
                    }
                    int bottom = systemWindow.bottom;
                    // The bottom is capped by the parent's stable bottom when a parent exists, so
                    // a system window bottom of 900 with a parent stable bottom of 120 yields 120.
                    int limitedBottom = stored != null ? Math.min(bottom, stored.bottom) : bottom;
                    return InsetValues.of(systemWindow.left, 0, systemWindow.right, limitedBottom);
                }
            }
        } else {
            // status bars
            if(ignoreVisibility) {
                // When ignoring visibility, the top is the larger of the root stable top and the
                // system window top.
                return InsetValues.of(0, Math.max(getRootStableInsets().top, getSystemWindowInsets().top), 0, 0);
            }
            // With bit 4 set, this falls through to NONE.
            if((systemUiFlags & 4) == 0) {
                return InsetValues.of(0, getSystemWindowInsets().top, 0, 0);
            }
        }

        return result;
    }

    public boolean hasInsets(int type) {
        // Types 1, 2, 8 and 128 count as present only with non-zero insets, type 4 never does, and
        // every other type always does.
        if(type != 1 && type != 2) {
            if(type == 4) {
                return false;
            }
            if(type != 8 && type != 128) {
                return true;
            }
        }
        return !getInsets(type, false).equals(InsetValues.NONE);
    }

    @Override
    public void setInsetsFromView(View view) {
        // Records the size that toRects needs; visible insets always become NONE because
        // getVisibleInsetsLegacy returns null.
        viewWidth = view.getWidth();
        viewHeight = view.getHeight();
        InsetValues insets = getVisibleInsetsLegacy(view);
        setVisibleInsets(insets == null ? InsetValues.NONE : insets);
    }

    @Override
    public void copyStateTo(CompatInsets dest) {
        CompatInsets parentInsets = this.parentInsets;

        dest.impl.setParent(parentInsets);
        dest.impl.setVisibleInsets(this.visibleInsets);
        dest.impl.setSystemUiFlags(systemUiFlags);
        dest.impl.setDisplayCutout(this.displayCutout);
        dest.impl.setBoundingRects(this.boundingRects);
        dest.impl.setMandatoryBoundingRects(this.mandatoryBoundingRects);
    }

    @Override
    public boolean equals(Object obj) {
        // On top of superclass equality, only the visible insets and the system-bar bits of the
        // flags are compared; other flag bits, the rect tables and the cutout do not affect the
        // result.
        if(!super.equals(obj)) {
            return false;
        }

        WindowInsetsImplApi30 that = (WindowInsetsImplApi30) obj;
        return Objects.equals(this.visibleInsets, that.visibleInsets)
            && hasSameSystemBarsMask(systemUiFlags, that.systemUiFlags);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return collectRects(boundingRects, type);
    }

    @Override
    public List<Rect> getMandatoryBoundingRects(int type) {
        return collectRects(mandatoryBoundingRects, type);
    }

    @Override
    public InsetValues getInsetsOf(int type) {
        return getInsetsForTypes(type, false);
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int type) {
        return getInsetsForTypes(type, true);
    }

    @Override
    public final InsetValues getSystemWindowInsets() {
        var consumedInsets = this.consumedSystemInsets;
        // The first call fills the cache, and every later call returns that same instance.
        if(consumedInsets == null) {
            var left = this.platformInsets.getSystemWindowInsetLeft();
            var top = this.platformInsets.getSystemWindowInsetTop();
            var right = this.platformInsets.getSystemWindowInsetRight();
            var bottom = this.platformInsets.getSystemWindowInsetBottom();
            consumedInsets = InsetValues.of(
                left,
                top,
                right,
                bottom
            );
            this.consumedSystemInsets = consumedInsets;
        }

        return consumedInsets;
    }

    @Override
    public void setDisplayCutoutFromView(View view) {
        this.displayCutout = this.computeDisplayCutout(view);
    }

    @Override
    public void computeBoundingRects() {
        // Covers all ten type bits; ime (8) gets only a visible-aware entry, and its mandatory
        // slot keeps whatever it held before.
        for(int i = 1; i <= 512; i <<= 1) {
            int index = InsetTypes.indexOf(i);

            this.boundingRects[index] = this.toRects(this.getInsetsOf(i));
            if(i != 8) {
                this.mandatoryBoundingRects[index] = this
                    .toRects(this.getInsetsIgnoringVisibility(i));
            }
        }
    }

    @Override
    public CompatInsets inset(int left, int top, int right, int bottom) {
        // The result starts from the same platform insets with no parent, and only system window
        // and stable insets are shrunk by the given amounts. The builder is chosen by SDK level,
        // and below 31 the Api30 builder is used.
        CompatInsets compat = CompatInsets.wrap(null, this.platformInsets);
        int sdkInt = Build.VERSION.SDK_INT;

        InsetsBuilderImpl builder;
        if(sdkInt >= 36) {
            builder = new InsetsBuilderApi36(compat);
        } else if(sdkInt >= 35) {
            builder = new InsetsBuilderApi35(compat);
        } else if(sdkInt >= 34) {
            builder = new InsetsBuilderApi34(compat);
        } else if(sdkInt >= 31) {
            builder = new InsetsBuilderApi31(compat);
        } else {
            builder = new InsetsBuilderApi30(compat);
        }

        builder.setSystemWindowInsets(
            CompatInsets.insetBy(
                this.getSystemWindowInsets(),
                left,
                top,
                right,
                bottom
            )
        );
        builder.setStableInsets(
            CompatInsets.insetBy(
                this.getStableInsets(),
                left,
                top,
                right,
                bottom
            )
        );

        return builder.build();
    }

    @Override
    public boolean isRound() {
        return this.platformInsets.isRound();
    }

    @Override
    public boolean isTypeVisible(int type) {
        // True only if every type bit in the mask passes hasInsets: an empty mask returns true,
        // and any mask containing 4 returns false.
        for(int i = 1; i <= 512; i <<= 1) {
            if((type & i) != 0 && !this.hasInsets(i)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void setDisplayCutout(DisplayShapeInfo displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public void setTypeInsets(InsetValues[] typeInsets) {
        this.typeInsets = typeInsets;
    }

    @Override
    public void setVisibleInsets(InsetValues visibleInsets) {
        this.visibleInsets = visibleInsets;
    }

    @Override
    public void setParent(CompatInsets parent) {
        this.parentInsets = parent;
    }

    @Override
    public void setSystemUiFlags(int flags) {
        this.systemUiFlags = flags;
    }

    public WindowInsetsImplApi30(CompatInsets parentInsets, WindowInsetsImplApi30 other) {
        // Only the platform insets are taken from other, through the WindowInsets copy
        // constructor; its cached and stored state is not carried over.
        this(parentInsets, new WindowInsets(other.platformInsets));
    }
}
