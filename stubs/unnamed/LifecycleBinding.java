// Stand-in for a lifecycle binding (registry, its observer and the bound job) that BindingOwner holds.
package unnamed;

public class LifecycleBinding {
    public ObserverRegistry registry;
    public RegistryObserver observer;
    public kotlinx.coroutines.Job job;
}
