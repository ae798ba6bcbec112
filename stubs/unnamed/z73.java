// Stand-in for Compose's RecomposeScope (ScopeUpdateScope) under its obfuscated name: d is the block that recomposes this part.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class z73 {
    public Function2 d;

    public Function2 getUpdateBlock() { return d; }
    public void setUpdateBlock(Function2 block) { d = block; }
}
