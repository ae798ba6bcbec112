// Stand-in for Material3's circular progress draw block under its obfuscated name: drawing is not rebuilt, so it draws nothing.
package unnamed;

public final class j43 implements kc1 {
    public j43(fp1 sweep, int strokeCap, float gapSize, float strokeWidth, fp1 rotation, fp1 arcStart, long trackColor, cv3 stroke, long color) {
    }

    @Override
    public Object a(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
