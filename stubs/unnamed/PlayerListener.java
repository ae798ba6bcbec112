// Stand-in for the Media3 player listener set the progress check reports its error to.
package unnamed;

public class PlayerListener {
    public final Events events;

    public PlayerListener(Events events) {
        this.events = events;
    }

    public interface Events {
        void dispatch(Object event);
    }
}
