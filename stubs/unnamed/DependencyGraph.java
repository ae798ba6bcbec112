// Stand-in for Coil's ImageLoader.Builder (new DependencyGraph(context, kind)); the same name is the app's dependency graph (new DependencyGraph(httpClient)).
package unnamed;

import android.content.Context;
import java.util.Collections;

public class DependencyGraph {
    public final Context context;
    public final HttpClient httpClient;
    public ComponentSet components;

    public DependencyGraph(Context context, byte kind) {
        this.context = context.getApplicationContext();
        this.httpClient = null;
        this.components = new ComponentSet(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
    }

    public DependencyGraph(HttpClient httpClient) {
        this.context = null;
        this.httpClient = httpClient;
    }

    public AppConfiguration build() {
        return new AppConfiguration(context, components);
    }
}
