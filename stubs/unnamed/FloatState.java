// Stand-in for a Compose layout child's float parent data (e.g. a weight) as StreamHelpers reads it.
package unnamed;

public class FloatState {
    public float value;
}
