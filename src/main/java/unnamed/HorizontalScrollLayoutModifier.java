/*
 * Measures one child so that a child wider than the available width can overflow and be scrolled
 * horizontally. measure decides whether to relax the width constraint and reports a width clipped
 * to the incoming maximum. It then hands the child and that clipped width to a PlacementAction for
 * positioning. The four constructor values form the modifier's identity for equals and hashCode.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {
    public final ScrollerPositionState scrollerPosition;
    public final int cursorOffset;
    public final TextTransformResult transformedText;
    public final LayoutResultSource textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(
        ScrollerPositionState scrollerPosition,
        int cursorOffset,
        TextTransformResult transformedText,
        LayoutResultSource textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope MeasureScope, MeasurableChild Measurable, long j) {
        // the child may be measured wider than the available width; it is then scrolled horizontally
        long j2 = Measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(j)) < PackedConstraints.maxWidth(j)
            ? j
            : PackedConstraints.copyWith(j, 0, Integer.MAX_VALUE, 0, 0, 13);
        // j2 keeps the incoming constraints only when the child's maximum intrinsic width at the
        // maximum height is strictly below the maximum width, so a child that exactly fills the
        // width is also measured with the relaxed constraints.
        PlacedChild Placeable = Measurable.measure(j2);
        // The reported width never exceeds the incoming maximum: a child measured 800 wide under a
        // maximum of 300 reports 300, leaving 500 to scroll, while a 200-wide child reports 200.
        int iMin = Math.min(Placeable.width, PackedConstraints.maxWidth(j));
        int Dp = Placeable.height;
        PlacementAction placement =
            new PlacementAction(
                this,
                MeasureScope,
                Placeable,
                iMin
            );

        return MeasureScope.layout(
            iMin,
            Dp,
            EmptyMaps.INSTANCE,
            placement
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier) obj;
        // The scroller state is compared by reference, so two modifiers built around separate but
        // equal states are unequal.
        if(scrollerPosition != that.scrollerPosition) {
            return false;
        }
        if(cursorOffset == that.cursorOffset && transformedText.equals(that.transformedText) && EqualityUtils.areEqual(
            textLayoutResultProvider,
            that.textLayoutResultProvider
        )) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return textLayoutResultProvider.hashCode()
            + (transformedText.hashCode() + HashUtils.combine(cursorOffset, scrollerPosition.hashCode() * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition="
            + scrollerPosition
            + ", cursorOffset="
            + cursorOffset
            + ", transformedText="
            + transformedText
            + ", textLayoutResultProvider="
            + textLayoutResultProvider
            + ")";
    }
}
