// Stand-in for okio's Source under the name the files use.
package unnamed;

public interface FrameSource extends okio.Source {
}
