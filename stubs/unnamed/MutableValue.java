// Stand-in for Compose's MutableState under the name ComposeBlock uses for rememberSaveable results.
package unnamed;

public interface MutableValue extends MutableState {
}
