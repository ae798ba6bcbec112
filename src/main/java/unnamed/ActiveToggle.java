/*
 * Wraps a callback tracker and a controller handle so that one setActive call stores the flag,
 * updates each tracked callback, then forwards the flag to the controller.
 */
package unnamed;

import java.util.ArrayList;

public final class ActiveToggle {
	public final TrackedCallbacks tracker;
	public final ControllerHandle controller;
	public PollSource listener;

	public ActiveToggle(ToggleConfig configuration) {
		TrackedCallbacks tracker = new TrackedCallbacks(this);
		this.tracker = tracker;
		controller = new ControllerHandle(this, configuration);
	}

	public final void setActive(boolean active) {
		CallbackGroup tracker = this.tracker;
		tracker.enabled = active;
		ArrayList callbacks = tracker.callbacks;
		int size = callbacks.size();
		for (int i = 0; i < size; i++) {
			ToggleCallback tracked = (ToggleCallback) callbacks.get(i);
			// A callback ends up active only when its own enabled flag and the new flag are both
			// true.
			tracked.setActive(tracked.enabled && active);
		}
		controller.setActive(active);
	}
}
