// Stand-in for Compose's MeasurePolicy under its obfuscated name.
package unnamed;

public interface r92 {
}
