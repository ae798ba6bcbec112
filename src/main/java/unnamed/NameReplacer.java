/*
 * Maps a list of StreamItem objects to a new list in the same order, replacing each item whose
 * streamId equals oldValue with a copy that carries newValue. Every other item is kept as it is.
 * Mode 0 and the other modes pass newValue in different argument slots of StreamItem.copyWith,
 * with masks 27 and 29, so they change different fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NameReplacer implements ToggleHandler {

    public final byte mode;
    public final String newValue;
    public final String oldValue;
    
    public NameReplacer(String oldValue, String newValue, byte mode) {
        this.mode = mode;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public final Object apply(Object input) {
        ArrayList result;
        byte mode = this.mode;
        String newValue = this.newValue;
        String oldValue = this.oldValue;
        List list = (List) input;
        switch (mode) {
            case 0:
                TileLiveInfo tileLiveInfo = StreamMonitorViewModel.FAILURE_RESULT;
                // Throws NullPointerException at once if the input list is null.
                list.getClass();
                result = new ArrayList(CollectionsKt.f0(list));
                for (StreamItem streamItem : (Iterable<StreamItem>) list) {
                    if (streamItem.streamId.equals(oldValue)) {
                        // Every matching item is copied, not only the first one.
                        streamItem = StreamItem.copyWith(streamItem, null, newValue, 27);
                    }
                    result.add(streamItem);
                }
                break;
            default:
                result = new ArrayList(CollectionsKt.f0(list));
                for (StreamItem streamItem2 : (Iterable<StreamItem>) list) {
                    if (streamItem2.streamId.equals(oldValue)) {
                        streamItem2 = StreamItem.copyWith(streamItem2, newValue, null, 29);
                    }
                    result.add(streamItem2);
                }
                break;
        }
        return result;
    }
}
