// Stand-in for Compose's DelegatingNode under its obfuscated name: z is its first delegate.
package unnamed;

public class oq0 extends kf2 {
    public kf2 z;
}
