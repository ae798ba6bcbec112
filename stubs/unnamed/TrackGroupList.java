// Stand-in for Media3's TrackGroupArray: the track groups of a media period.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TrackGroupList {
    public final List<Object> groups;

    public TrackGroupList(Object... groups) {
        this.groups = Arrays.asList(groups);
    }

    public int length() {
        return groups.size();
    }
}
