/*
 * A single BinaryCallback whose caseIndex picks, at invoke time, one of several calls that use
 * first, second and flags as captured arguments. Most cases pass obj on with flags updated and
 * return UnitValue.INSTANCE. Case 6 instead measures a row of toggle, tile block, divider and
 * chat, using obj as the layout scope and obj2 as the constraints, and returns the resulting
 * layout.
 */
package unnamed;

import java.util.List;

public final class SwitchingBiFunction implements BinaryCallback {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Fixes caseIndex at 6, the row-layout case, with two ChatEventHandler contents.
     */
    public SwitchingBiFunction(ChatEventHandler first, int flags, ChatEventHandler second) {
        this.caseIndex = 6;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * caseIndex must match the types that first and second are cast to in invoke, or the cast
     * throws ClassCastException.
     */
    public SwitchingBiFunction(byte caseIndex, int flags, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Bit 1 is ORed into flags before ChangedFlags.update. Only obj is passed on, cast
                // to qd1.
                MessageListBuilder.build((ChatMessages) this.first, (List) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 1:
                ChatUiKt.chatPanel((ChatRenderer) this.first, (ChatViewModel) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            // Here bit 1 is ORed after ChangedFlags.update rather than before.
            case 2:
                ((ChatEventHandler) this.first).render(this.second, (qd1) obj, 1 | ChangedFlags.update(this.flags));
                return UnitValue.INSTANCE;
            case 3:
                LazyItemRenderer.renderAll((LazyItem[]) this.first, (BinaryCallback) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 4:
                LazyItemRenderer.renderOne((LazyItem) this.first, (BinaryCallback) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 5:
                UiHelpers.build((ChatSettings) this.first, (PollSource) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 6: {
                ChatEventHandler toggleContent = (ChatEventHandler) this.first;
                ChatEventHandler tileContent = (ChatEventHandler) this.second;
                SlotLayoutScope combinedTileLayout = (SlotLayoutScope) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // Both bounds are unpacked from the same packed constraints value.
                int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                int maxHeight = LayoutConstraints.maxHeight(constraints.packed);
                // A probe composition of the toggle is measured at full size to find its height,
                // and what is left of maxHeight goes to the tile text. E.g. maxHeight 400 and a
                // probe height of 150 leave 250.
                int remainingHeight = maxHeight - ((LayoutChild) CollectionHelpers.first(combinedTileLayout.subcompose(toggleContent, "toggleRowProbe"))).measure(ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5)).height;
                // A negative remainder is clamped to 0 before conversion to dp.
                float availableHeight = combinedTileLayout.toDp(remainingHeight < 0 ? 0 : remainingHeight);
                // The toggle width comes from UiHelpers.scaleFor on the available height, full
                // width and flags. It is then rounded to px and clamped to the range 0 to
                // maxWidth.
                int toggleWidth = MathHelpers.coerceIn(combinedTileLayout.roundToPx(UiHelpers.scaleFor(availableHeight, combinedTileLayout.toDp(maxWidth), this.flags).width), 0, maxWidth);
                // The toggle is composed again under a separate slot key, so the probe and the
                // real measurement do not collide, and it is measured within the chosen width.
                MeasuredItem toggleLayout = ((LayoutChild) CollectionHelpers.first(combinedTileLayout.subcompose(toggleContent, "toggleRow"))).measure(ConstraintsFactory.create(0, toggleWidth, 0, maxHeight, 5));
                // Carries tileContent with the computed height and toggle width into the tile
                // block's composition.
                TileArgs tileTextBlock = new TileArgs(tileContent, availableHeight, combinedTileLayout, toggleWidth);
                MeasuredItem content = ((LayoutChild) CollectionHelpers.first(combinedTileLayout.subcompose(new ChatEventHandler(-498139647, true, tileTextBlock), "tileBlock"))).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
                MeasuredItem divider = ((LayoutChild) CollectionHelpers.first(combinedTileLayout.subcompose(SharedContent.divider, "divider"))).measure(ConstraintsFactory.create(0, 0, 0, maxHeight, 7));
                // Chat gets the width left after the toggle and divider, floored at 0. E.g.
                // maxWidth 1000, toggle 300 and divider 2 give 698.
                int chatWidth = maxWidth - toggleWidth - divider.width;
                if (chatWidth < 0) {
                    chatWidth = 0;
                }
                ChatArgs chatArgs = new ChatArgs(combinedTileLayout, chatWidth, (byte) 0);
                MeasuredItem chatLayout = ((LayoutChild) CollectionHelpers.first(combinedTileLayout.subcompose(new ChatEventHandler(663177732, true, chatArgs), "chat"))).measure(ConstraintsFactory.create(0, chatWidth, 0, maxHeight, 5));
                // The placement receives all four measured children plus the toggle width to
                // position them in one row.
                RowPlacement placement = new RowPlacement((byte) 1, toggleWidth, toggleLayout, content, divider, chatLayout);
                // The result always spans the full maxWidth by maxHeight.
                return combinedTileLayout.layout(maxWidth, maxHeight, EmptyMapHolder.EMPTY, placement);
            }
            case 7:
                StreamScreensKt.GradientOverlay((PollSource) this.first, (ChatRenderer) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 8:
                StreamScreensKt.StreamStats((TileLiveInfo) this.first, (ChatRenderer) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 9:
                LinkItemKt.LinkItem((String) this.first, (PollSource) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            case 10:
                RendererHost.run((ChatRenderer) this.first, (BinaryCallback) this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
            // Any caseIndex outside 0 to 10 treats first as a ContentRenderer.
            default:
                ((ContentRenderer) this.first).render(this.second, (qd1) obj, ChangedFlags.update(1 | this.flags));
                return UnitValue.INSTANCE;
        }
    }
}
