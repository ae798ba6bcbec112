/*
 * Parcel creator whose kind byte picks the type it builds: kind 0 reads an ActionSource list, and
 * any other kind builds a ParcelableRecord from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreator(byte b) {
        this.kind = b;
    }

    public static ActionSource readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        // Reads a count and then that many values, so the parcel must have been written in that
        // order. A count of 0 gives an empty ActionSource.
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new ActionSource();
        }
        ItemListBuilder builder = ImmutableItemList.EMPTY.toBuilder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ActionSource(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Passing null makes readList fall back to this class's loader, while
                // ParcelableRecord receives the null unchanged.
                return readList(parcel, null);
            default:
                return new ParcelableRecord(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActionSource[i];
            default:
                return new ParcelableRecord[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            default:
                return new ParcelableRecord(parcel, classLoader);
        }
    }
}
