// Stand-in for Compose runtime's MovableContentState under a renamed name.
package unnamed;

public class ContentState {
}
