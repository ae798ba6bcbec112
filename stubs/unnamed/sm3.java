// Stand-in for a Compose type under its obfuscated name, only passed through to an unreached composable.
package unnamed;

public class sm3 {
}
