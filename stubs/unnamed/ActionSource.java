// Stand-in for a Parcelable list of saved values (Compose's parcelable snapshot list) under a renamed name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class ActionSource implements Parcelable {
    public final List<Object> items;

    public ActionSource() {
        this(ImmutableItemList.EMPTY);
    }

    public ActionSource(List<Object> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(items.size());
        for (Object item : items) out.writeValue(item);
    }
}
