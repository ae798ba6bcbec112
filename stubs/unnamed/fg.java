// Stand-in for a Compose content-lambda argument type under its obfuscated name (only cast and null-checked by the callers).
package unnamed;

public class fg {
}
