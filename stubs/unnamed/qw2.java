// Stand-in for Compose's CompositionLocalMap under its obfuscated name; holds the real map.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class qw2 implements FocusTarget, LocalMap {
    public final CompositionLocalMap map;

    public qw2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public Object findSession(ez0 local) {
        return map.get(local.local);
    }
}
