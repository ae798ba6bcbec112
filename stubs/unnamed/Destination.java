// Stand-in for the target type of the renamed PendingState holder (its role is not known; only held).
package unnamed;

public interface Destination {
}
