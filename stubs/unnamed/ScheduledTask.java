// Stand-in for kotlinx.coroutines scheduling Task (internal) under its renamed name, as a base for its renamed subclass.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public ScheduledTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
