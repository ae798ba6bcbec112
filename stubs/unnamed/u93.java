// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name; its element is called k here.
package unnamed;

public final class u93 {
    public Object k;
}
