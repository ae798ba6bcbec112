// Stand-in for the Media3 player parts the stuck-buffering check holds: the player, a scratch period, the error sink and the playback handler.
package unnamed;

public class PlayerComponents {
    public Object core;
    public Object scratchPeriod;
    public Object errorSink;
    public Object handler;
}
