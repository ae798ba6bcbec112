// Stand-in for Media3's SampleStream (only passed through by the renamed copies).
package unnamed;

public interface SampleStreamHandle {
}
