// Stand-in for the merged Media3 runnable NoisyAudioReceiver posts when audio becomes noisy (kind 6); the listener it would tell is absent.
package unnamed;

public final class NoisyTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public NoisyTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
