// Stand-in for an R8-merged base class under a renamed name: the kotlinx.coroutines empty job state, and other domains' members (sections below).
package unnamed;

public class StateBase {
    public static final Object EMPTY = new UndefinedMarker((byte) 6);

    // libs
}
