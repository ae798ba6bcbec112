// Stand-in for Media3's NetworkTypeObserver, the owner of a listener holder.
package unnamed;

public interface Owner {
}
