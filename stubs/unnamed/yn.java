// Stand-in for Compose's Alignment.Vertical under its obfuscated name.
package unnamed;

public class yn {
}
