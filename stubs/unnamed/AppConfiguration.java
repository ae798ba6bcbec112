// Stand-in for Coil's ImageLoader as ImageLoader.Builder.build() returns it: the context and the component registry.
package unnamed;

import android.content.Context;

public class AppConfiguration {
    public final Context context;
    public final ComponentSet components;

    public AppConfiguration(Context context, ComponentSet components) {
        this.context = context;
        this.components = components;
    }
}
