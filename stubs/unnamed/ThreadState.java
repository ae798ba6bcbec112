// Stand-in for the undispatched completion of kotlinx.coroutines (internal) under its renamed name: whether the thread context still needs restoring.
package unnamed;

public interface ThreadState {
    boolean isRestoreNeeded();
}
