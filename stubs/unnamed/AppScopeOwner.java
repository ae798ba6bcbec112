// Stand-in for Coil's SingletonImageLoader.Factory: the application builds the image loader.
package unnamed;

import android.content.Context;

public interface AppScopeOwner {
    AppConfiguration createConfiguration(Context context);
}
