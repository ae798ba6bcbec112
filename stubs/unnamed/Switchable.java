// Stand-in for the interface Flagged extends: something that can be enabled.
package unnamed;

public interface Switchable {
    boolean isEnabled();
}
