// Stand-in for androidx.activity's ActivityResultLauncher as ActivityResultRegistry.register returns it.
package unnamed;

public final class PermissionLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public PermissionLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
