// Stand-in for an element shown by its toString in a joined list (ComposeBlock kind 13).
package unnamed;

public interface Describable {
}
