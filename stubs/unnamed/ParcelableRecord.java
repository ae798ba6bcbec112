// Stand-in for Compose runtime's ParcelableSnapshotMutableState (a saved value) under a renamed name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord implements Parcelable {
    public final Object value;

    public ParcelableRecord(Parcel parcel, ClassLoader loader) {
        value = parcel.readValue(loader != null ? loader : ParcelableRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(value);
    }
}
