// Stand-in for the queue the Recomposer posts its follow-up work to, under a renamed name.
package unnamed;

public interface TaskQueue {
    void post(Runnable task);
}
