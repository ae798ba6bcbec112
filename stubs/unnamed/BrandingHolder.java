// Stand-in for the Kotlin file class that owns the synthetic property named by SyntheticPropertyReference (used only as its owner class).
package unnamed;

public class BrandingHolder {
}
