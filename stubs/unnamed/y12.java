// Stand-in for androidx LifecycleOwner under its obfuscated name.
package unnamed;

public interface y12 extends androidx.lifecycle.LifecycleOwner {
}
