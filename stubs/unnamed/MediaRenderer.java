// Stand-in for Media3's Renderer as DefaultMediaClock reads it (getMediaClock).
package unnamed;

public interface MediaRenderer {
    ClockSource getClockSource();
}
