// Stand-in for Compose's Measurable (IntrinsicMeasurable) under its obfuscated name: e measure, S minIntrinsicWidth, X maxIntrinsicWidth, Z minIntrinsicHeight, f maxIntrinsicHeight, k parentData.
package unnamed;

public interface n92 {
    yx2 e(long constraints);

    int S(int height);

    int X(int height);

    int Z(int width);

    int f(int width);

    Object k();
}
