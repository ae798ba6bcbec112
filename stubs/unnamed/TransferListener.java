// Stand-in for Media3's TransferListener (only passed to the upstream source).
package unnamed;

public interface TransferListener {
}
