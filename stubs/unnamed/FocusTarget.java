// Stand-in for Compose's CompositionLocalMap under the name ChatUiKt and CommonUtils use (qw2 is it).
package unnamed;

public interface FocusTarget {
    Object findSession(ez0 local);
}
