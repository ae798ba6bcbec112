// Stand-in for Compose runtime's RememberManager as the changelist operations name it.
package unnamed;

public interface RememberTracker {
}
