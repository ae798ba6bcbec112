// Stand-in for Compose's CompositionImpl as a RecomposeScope's owner.
package unnamed;

public interface CompositionHandle {
}
