// Stand-in for a Compose intrinsics IntrinsicMinMax enum under its obfuscated name.
package unnamed;

public enum ts1 { Min, Max }
