// Stand-in for the Media3 player parts the progress check holds: a scratch period, the playback handler, the player, its clock and listener.
package unnamed;

public class PlayerContext {
    public Object period;
    public Object messages;
    public Object player;
    public Object clock;
    public Object listener;
}
