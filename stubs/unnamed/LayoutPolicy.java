// Stand-in for a Compose MeasurePolicy under this name (DEFAULT: the empty Box/column policy).
package unnamed;

public interface LayoutPolicy extends r92 {
    LayoutPolicy DEFAULT = new LayoutPolicy() { };
}
