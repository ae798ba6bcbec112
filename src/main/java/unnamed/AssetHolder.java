package unnamed;

import android.content.Context;

/** Holds the context whose assets CoroutineTask variant 6 reads. */
public final class AssetHolder {
    public final Context context;

    public AssetHolder(Context context) {
        this.context = context;
    }
}
