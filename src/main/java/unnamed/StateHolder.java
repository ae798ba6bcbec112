/*
 * Holds one shared atomic reference whose initial value is ChatController.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    public static final AtomicReference state = new AtomicReference<>(ChatController.INITIAL);
}
