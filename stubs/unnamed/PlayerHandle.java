// Stand-in for Media3's Player as the renamed copies pass it.
package unnamed;

public interface PlayerHandle {
}
