// Stand-in for the Recomposer's atomic counter under a renamed name.
package unnamed;

public final class AtomicIntHolder extends java.util.concurrent.atomic.AtomicInteger {
}
