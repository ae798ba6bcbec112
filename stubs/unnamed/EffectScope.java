// Stand-in for Compose's DisposableEffectScope under a renamed name.
package unnamed;

public interface EffectScope {
}
