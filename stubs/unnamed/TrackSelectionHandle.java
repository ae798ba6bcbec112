// Stand-in for Media3's ExoTrackSelection (only passed through by the renamed copies).
package unnamed;

public interface TrackSelectionHandle {
}
