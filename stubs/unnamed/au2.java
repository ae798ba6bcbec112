// Stand-in for Compose's Owner (the node tree's host) under its obfuscated name.
package unnamed;

public interface au2 {
}
