// Stand-in for Compose's RecomposeScopeImpl as the slot table holds it (its composition).
package unnamed;

public class RestartScope {
    public CompositionHandle composition;
}
