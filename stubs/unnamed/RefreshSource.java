// Stand-in for the Compose Owner as the focus invalidation manager uses it: its list of pending apply-changes callbacks.
package unnamed;

public class RefreshSource {
    public final ObjectList pendingCallbacks = new ObjectList();
}
