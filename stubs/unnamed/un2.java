// Stand-in for a Compose intrinsics IntrinsicMinMax enum under its obfuscated name.
package unnamed;

public enum un2 { Min, Max }
