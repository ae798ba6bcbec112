// Stand-in for a Compose intrinsics IntrinsicWidthHeight enum under its obfuscated name.
package unnamed;

public enum vn2 { Width, Height }
