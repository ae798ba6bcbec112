// Stand-in for Compose's LayoutNode constructor reference under its obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class qe0 implements NodeFactory {
    @Override
    public dy1 invoke() {
        return new dy1();
    }
}
