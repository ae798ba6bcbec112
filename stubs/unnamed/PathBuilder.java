// Stand-in for Compose's PathBuilder under the name ChatUiKt uses.
package unnamed;

public final class PathBuilder extends xg1 {
    public PathBuilder(byte mask) {
        super(mask);
    }
}
