// Stand-in for an obfuscated Compose type held in NodeCoordinator's companion (rn2.f0).
package unnamed;

public final class ve1 {
}
