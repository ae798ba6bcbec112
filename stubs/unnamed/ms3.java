// Stand-in for Compose's State under its obfuscated name (read-only view of a snapshot state).
package unnamed;

public interface ms3 extends androidx.compose.runtime.State {
}
