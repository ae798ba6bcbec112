// Stand-in for a Recomposer follow-up task under a renamed name; kind tells the tasks apart and none of them carries work here.
package unnamed;

public final class SimpleTask implements Runnable {
    public final byte kind;

    public SimpleTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
