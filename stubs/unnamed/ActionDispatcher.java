// Stand-in for an unreached Compose dispatcher that takes an action with its event and target.
package unnamed;

public interface ActionDispatcher {
    void dispatch(PollSource action, ActionEvent event, ActionTarget target);
}
