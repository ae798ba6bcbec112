// Stand-in for the Media3 event handler NoisyAudioReceiver submits its task to (Handler.post).
package unnamed;

public interface FocusManager {
    boolean submit(Runnable task);
}
