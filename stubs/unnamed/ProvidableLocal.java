// Stand-in for a Compose ProvidableCompositionLocal under this name (an ez0).
package unnamed;

public class ProvidableLocal extends ez0 {
    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue);
    }
}
