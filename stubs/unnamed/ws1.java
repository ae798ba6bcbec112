// Stand-in for a Compose intrinsics IntrinsicWidthHeight enum under its obfuscated name.
package unnamed;

public enum ws1 { Width, Height }
