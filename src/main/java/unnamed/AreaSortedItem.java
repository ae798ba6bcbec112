/*
 * Wraps one track of a group and derives two values when built: a 0/1 flag from the renderer
 * capability check, and the frame's pixel area, which is the natural ordering.
 */
package unnamed;

public final class AreaSortedItem extends SelectableTrack implements Comparable {
    public final int fixedFlag;
    public final int area;

    @Override
    public final int getFixedFlag() {
        return fixedFlag;
    }

    @Override
    public final int compareTo(Object other) {
        AreaSortedItem item = (AreaSortedItem)other;
        // Sorts by ascending area, so an unknown area of -1 comes before every known size.
        return Integer.compare(area, item.area);
    }

    public AreaSortedItem(int groupIndex, TrackGroupInfo mediaTrackGroup, int trackIndex, TrackSelectionSettings selectionOverride, int roleFlags) {
        super(groupIndex, mediaTrackGroup, trackIndex);
        fixedFlag = RendererCapabilityChecks.isSupported(roleFlags, selectionOverride.exceedRendererCapabilities) ? 1 : 0;
        TrackFormat format = this.format;
        int width = format.width;
        // -1 when either dimension is unknown
        int pixels = -1;
        if (width != -1) {
            int height = format.height;
            if (height != -1) {
                // For example, 1920 by 1080 gives 2073600.
                pixels = width * height;
            }
        }

        area = pixels;
    }
}
