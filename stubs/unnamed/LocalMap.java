// Stand-in for Compose's CompositionLocalMap under the name ComposeBlock uses (qw2 is it).
package unnamed;

public interface LocalMap {
}
