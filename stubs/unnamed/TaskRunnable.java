// Stand-in for a merged gRPC runnable: kind 25 asks the load balancer for a connection.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) ((ServiceHost) target).requestConnection();
    }
}
