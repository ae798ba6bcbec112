// Stand-in for the event type ActionDispatcher.dispatch receives (unreached).
package unnamed;

public interface ActionEvent {
}
