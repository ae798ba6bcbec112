// Stand-in for Media3's Track (only held by the renamed sample table).
package unnamed;

public class TrackInfo {
}
