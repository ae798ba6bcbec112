// Stand-in for the callback group ActiveToggle enables (its library is not identified): the enabled flag and the tracked callbacks.
package unnamed;

import java.util.ArrayList;

public class CallbackGroup {
    public boolean enabled;
    public final ArrayList<ToggleCallback> callbacks = new ArrayList<>();
}
