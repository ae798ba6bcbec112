// Stand-in for Compose's PathBuilder under its obfuscated name (also called PathBuilder): collects path nodes in l (also nodes).
package unnamed;

import java.util.ArrayList;

public class xg1 {
    public final ArrayList l = new ArrayList<>(32), nodes = l;
    float x, y;

    public xg1(byte mask) {
    }

    public final void p(float px, float py) { l.add(new tv2(x = px, y = py)); }
    public final void moveTo(float px, float py) { p(px, py); }
    public final void n(float px, float py) { l.add(new sv2(x = px, y = py)); }
    public final void lineTo(float px, float py) { n(px, py); }
    public final void o(float dx, float dy) { l.add(new aw2(dx, dy)); x += dx; y += dy; }
    public final void m(float dx) { l.add(new aw2(dx, 0f)); x += dx; }
    public final void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { l.add(new qv2(dx1, dy1, dx2, dy2, dx3, dy3)); x += dx3; y += dy3; }
    public final void h() { l.add(pv2.c); }
    public final void close() { h(); }
}
