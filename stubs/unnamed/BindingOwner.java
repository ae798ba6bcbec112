// Stand-in for the holder of a lifecycle binding (cleared by LoaderContinuation mode 6).
package unnamed;

public class BindingOwner {
    public LifecycleBinding binding;
}
