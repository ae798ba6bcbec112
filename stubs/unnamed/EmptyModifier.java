// Stand-in for Compose's empty Modifier under the holder AppUtils reads.
package unnamed;

public final class EmptyModifier {
    public static final if2 INSTANCE = if2.b;
}
