// Stand-in for Compose's RowMeasurePolicy under its obfuscated name: a node with it is laid out as a row.
package unnamed;

public final class ie3 implements RowLayout {
}
