// Stand-in for androidx LifecycleOwner under the name ComposeBlock uses.
package unnamed;

public interface LifecycleHost extends y12 {
}
