/*
 * Declares a task handle that reports activity, cancels, spawns child tasks and exposes
 * dispatchers.
 */
package unnamed;

public interface CancellableTask {
    boolean isActive();

    CancellableTask createChild();

    void cancel();

    TaskDispatcher parentDispatcher();

    Outcome completion();

    TaskDispatcher dispatcher();
}
