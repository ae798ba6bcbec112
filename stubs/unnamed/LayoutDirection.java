// Stand-in for Compose's LayoutDirection under its name (mx1 is it).
package unnamed;

public class LayoutDirection {
    public static final LayoutDirection Ltr = mx1.Ltr, Rtl = mx1.Rtl;
}
