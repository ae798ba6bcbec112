// Stand-in for the renamed facade of the kotlinx.coroutines SharedFlow buffer access (setBufferAt, NO_VALUE).
package unnamed;

public final class BufferSlots {
    public static final Object NO_VALUE = FlowUtils.NO_VALUE;

    public static void setAt(Object[] buffer, long index, Object value) { buffer[((int) index) & (buffer.length - 1)] = value; }
}
