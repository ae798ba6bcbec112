// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl under its obfuscated name: a Density (br0) with its size H, pointer handlers D (guarded by E) and coroutine scope C0().
package unnamed;

public abstract class mx3 extends kf2 implements br0 {
    public long H;
    public final Object E = new Object();
    public final qk2 D = new qk2(new Object[16]);

    public abstract kotlinx.coroutines.CoroutineScope C0();
}
