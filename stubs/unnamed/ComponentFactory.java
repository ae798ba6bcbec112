// Stand-in for a library component factory interface (StreamHelpers.createFactory).
package unnamed;

public interface ComponentFactory {
}
