// Stand-in for a library object that refreshes itself when asked (LoaderContinuation mode 1).
package unnamed;

public interface Refresher {
    void refresh();
}
