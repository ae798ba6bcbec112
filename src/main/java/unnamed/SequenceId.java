/*
 * Copies the c field of the given source into value when it is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceId {
    public static final AtomicLong counter = new AtomicLong();
    public final long value;

    public SequenceId(k42 source) {
        this.value = source.c;
    }
}
