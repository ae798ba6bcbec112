// Stand-in for Compose's InfiniteRepeatableSpec under its obfuscated name.
package unnamed;

public final class ep1 {
    public final Object animation;

    public ep1(Object animation) {
        this.animation = animation;
    }
}
