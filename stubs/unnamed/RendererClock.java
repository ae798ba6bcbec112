// Stand-in for the MediaClock a Media3 renderer exposes.
package unnamed;

public interface RendererClock extends ClockSource {
}
