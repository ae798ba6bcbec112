// Stand-in for Material3's default text field text style under a renamed holder.
package unnamed;

public final class FieldStyles {
    public static final u34 defaultStyle = u34.a;
}
