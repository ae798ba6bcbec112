// Stand-in for the controller an ActiveToggle switches along with its callbacks.
package unnamed;

public final class ControllerHandle {
    public final Object owner;
    public final ToggleConfig configuration;
    public boolean active;

    public ControllerHandle(Object owner, ToggleConfig configuration) {
        this.owner = owner;
        this.configuration = configuration;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
