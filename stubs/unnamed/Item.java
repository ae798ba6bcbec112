// Stand-in for an element shown by its toString in a bracketed list (ComposeBlock kind 14).
package unnamed;

public interface Item {
}
