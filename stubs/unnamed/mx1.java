// Stand-in for Compose's LayoutDirection under its obfuscated name.
package unnamed;

public final class mx1 extends LayoutDirection {
    public static final mx1 Ltr = new mx1(), Rtl = new mx1();
}
