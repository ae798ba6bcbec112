// Stand-in for Compose HitTestResult under its obfuscated name (nothing is recorded here).
package unnamed;

public final class ph1 {
}
