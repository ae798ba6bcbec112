// Stand-in for the target type ActionDispatcher.dispatch receives (unreached).
package unnamed;

public interface ActionTarget {
}
