// Stand-in for Compose foundation's LocalPinnableContainer.
package unnamed;

public final class PinnableLocals {
    public static final ProvidableLocal LOCAL_PINNABLE = new ProvidableLocal(() -> null);
}
