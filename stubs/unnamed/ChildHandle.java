// Stand-in for gRPC ManagedChannelImpl's pending call as DeferredCleanupTask uses it: its worker and the real channel it belongs to.
package unnamed;

public class ChildHandle {
    public final Worker worker;
    public final Parent parent;

    public ChildHandle(Worker worker, Parent parent) {
        this.worker = worker;
        this.parent = parent;
    }

    public interface Worker {
        void release();
    }

    public static class Parent {
        public final ChannelCore channel;

        public Parent(ChannelCore channel) {
            this.channel = channel;
        }
    }
}
