// Stand-in for one callback an ActiveToggle tracks: its own enabled flag and whether it is active.
package unnamed;

public class ToggleCallback {
    public boolean enabled = true;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
