package unnamed;

public abstract class ConfigSelectorHolder {
    /** Key under which the config selector is stored. */
    public static final ResolutionKey CONFIG_SELECTOR_KEY = new ResolutionKey("internal:io.grpc.config-selector", (byte) 0);

    /**
     * This default always throws, so a subclass that can resolve must override it.
     */
    public AnimatedState resolve() {
      throw new IllegalStateException("Resolution is pending");
    }
}
