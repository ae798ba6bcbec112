// Stand-in for Compose ui-graphics Canvas (the drawing surface interface) under a renamed name.
package unnamed;

public interface DrawCanvas {
}
