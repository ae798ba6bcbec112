// Stand-in for the holder of the empty-slot marker under its renamed name.
package unnamed;

public final class CoroutineSingletons2 {
    public static final UndefinedMarker UNDEFINED = new UndefinedMarker((byte) 3);
    public static final UndefinedMarker Undefined = UNDEFINED;
}
