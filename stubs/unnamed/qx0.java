// Stand-in for Compose's DrawScope under its obfuscated name (d = size, A0 = drawArc).
package unnamed;

public interface qx0 {
    long d();

    void A0(long color, float startAngle, float sweepAngle, long topLeft, long size, cv3 style);
}
