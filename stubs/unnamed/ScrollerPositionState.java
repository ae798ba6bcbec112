// Stand-in for Compose foundation TextFieldScrollerPosition as the text-field scroll modifier holds it.
package unnamed;

public interface ScrollerPositionState {
}
