// Stand-in for the listener Media3's DefaultMediaClock is created with.
package unnamed;

public interface PlaybackContext {
}
