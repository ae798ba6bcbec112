// Stand-in for Compose's Arrangement.Vertical under its obfuscated name.
package unnamed;

public class af {
}
