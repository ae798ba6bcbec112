// Stand-in for the type of the empty immutable-list marker under its renamed name.
package unnamed;

public final class ArrayMarker {
}
