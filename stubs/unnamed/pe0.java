// Stand-in for Compose's PersistentCompositionLocalMap under its obfuscated name.
package unnamed;

public class pe0 extends qw2 {
    public pe0(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
