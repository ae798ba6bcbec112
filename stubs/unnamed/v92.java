// Stand-in for a Compose intrinsics IntrinsicMinMax enum under its obfuscated name.
package unnamed;

public enum v92 { Min, Max }
