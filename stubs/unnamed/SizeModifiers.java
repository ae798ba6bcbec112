// Stand-in for Compose's fillMaxSize/fillMaxWidth under the holder ComposeBlock uses.
package unnamed;

public final class SizeModifiers {
    public static final n61 fillMaxSize = qo3.c, fillMaxWidth = qo3.a;
}
