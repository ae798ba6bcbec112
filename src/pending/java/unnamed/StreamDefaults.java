package unnamed;

/**
 * Holds the shared dispatcher instances as static constants for reuse.
 */
public abstract class StreamDefaults {
   public static final SharedDispatcher primary = SharedDispatcher.INSTANCE;
   public static final InlineDispatcher secondary = InlineDispatcher.INSTANCE;
}
