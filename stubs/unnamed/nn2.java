// Stand-in for Compose's NodeChain under its obfuscated name: g is the head of the modifier node chain.
package unnamed;

public final class nn2 {
    public final kf2 g = new kf2();

    public Object e;
}
