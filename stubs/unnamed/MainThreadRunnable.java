// Stand-in for a Runnable posting a block to the main thread (kind tells the posting sites apart).
package unnamed;

public final class MainThreadRunnable implements Runnable {
    final kotlin.jvm.functions.Function0 block;
    public final byte kind;

    public MainThreadRunnable(kotlin.jvm.functions.Function0 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
