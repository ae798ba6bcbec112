// Stand-in for Compose's State under the name ComposeBlock uses for collectAsState results.
package unnamed;

public interface ObservedState extends ValueState {
}
